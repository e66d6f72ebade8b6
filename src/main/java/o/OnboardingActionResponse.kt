package o

import com.brisania.lr_android.viewmodels.OnboardingStepBonus
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of LouderService.onboardingAction: the step's bonus (its status and the member's
 * points after it), as the decade step reads it.
 */
class OnboardingActionResponse(
    @SerializedName("app_bonus") val appBonus: OnboardingStepBonus? = null
) : Serializable
