package o

import java.io.Serializable

/**
 * The result of WebViewFragment.getRedemption (the created redemption).
 * No caller reads a field of it, so it declares none.
 */
class RedemptionResponse : Serializable
