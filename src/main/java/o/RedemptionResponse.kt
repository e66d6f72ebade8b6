package o

import java.io.Serializable

/**
 * The result of ApiService.createRedemption and WebViewFragment.getRedemption.
 * No caller reads a field of it, so it declares none.
 */
class RedemptionResponse : Serializable
