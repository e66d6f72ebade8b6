package o

import java.io.Serializable

/**
 * The in-app purchase challenge that EngageService.createInAppPurchaseChallenge returns: the
 * created challenge comes under in_app_purchase_challenge (SpiralViewModel reads it there).
 */
class InAppPurchaseChallenge(
    @field:JsonName("in_app_purchase_challenge")
    @JvmField
    val inAppPurchaseChallenge: InAppPurchaseChallenge? = null
) : Serializable
