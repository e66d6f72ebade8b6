package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The in-app purchase challenge that EngageService.createInAppPurchaseChallenge returns: the
 * created challenge comes under in_app_purchase_challenge (SpiralViewModel reads it there).
 */
class InAppPurchaseChallenge(
    @field:SerializedName("in_app_purchase_challenge")
    @JvmField
    val inAppPurchaseChallenge: InAppPurchaseChallenge? = null
) : Serializable
