package o

import java.io.Serializable

/**
 * The body of WebViewFragment.getRedemption.
 * Its fields are not known from the code yet, so it declares none.
 */
class RedemptionRequest : Serializable
