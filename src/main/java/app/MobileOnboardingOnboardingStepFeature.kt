package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item of the "onboarding_steps" feature. MainViewModel matches items on position and status
 * ("open" or "completed").
 */
data class MobileOnboardingOnboardingStepFeature(
    @SerializedName("position") var position: Int = 0,
    @SerializedName("status") var status: String? = null,
    // the step's title and points, which the onboarding challenge tile V2 shows on its step cards
    @SerializedName("title") var title: String? = null,
    @SerializedName("points") var points: Int = 0
) : Serializable
