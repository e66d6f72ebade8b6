package o

import java.io.Serializable

/**
 * The result of ApiService.getRedemption.
 * No caller reads a field of it, so it declares none.
 */
class RedemptionDetail : Serializable
