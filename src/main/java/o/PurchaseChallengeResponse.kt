package o

import java.io.Serializable

/**
 * The result of MoreAppsFragment's GET api/v3/purchase_challenge.
 * Its fields are not known from the code yet, so it declares none.
 */
class PurchaseChallengeResponse : Serializable
