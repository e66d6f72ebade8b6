/*
 * Holds a credits account summary that Gson parses from JSON, with each snake_case key mapped to a
 * property by @SerializedName. Every constructor parameter has a default, so Kotlin generates a
 * no-arg constructor. Gson calls it, so a key missing from the JSON keeps its default.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreditsResponse(
        @field:SerializedName(value = "credits_offered") val creditsOffered: Int? = null,
        @field:SerializedName(value = "credits_balance") val creditsBalance: Int? = null,
        @field:SerializedName(value = "credits_used") val creditsUsed: Int? = null,
        @field:SerializedName(value = "currency") val currency: String = "usd",
        @field:SerializedName(value = "onboarding_expires_at") val onboardingExpiresAt: String? = null,
        @field:SerializedName(value = "onboarding_credits_earned") val onboardingCreditsEarned: Boolean = false,
        @field:SerializedName(value = "onboarding_credits_retracted") val onboardingCreditsRetracted: Boolean = false,
        @field:SerializedName(value = "tlc_redemption_url") val tlcRedemptionUrl: String? = null
) : Serializable {
    /**
     * Prints every property in declaration order under a fixed label, so a new field appears here
     * only if it is added by hand.
     */
    override fun toString(): String =
            "PreferenceHeaderFragmentCompat(creditsOffered=$creditsOffered, creditsBalance=$creditsBalance" +
                    ", creditsUsed=$creditsUsed, currency=$currency, onboardingExpiresAt=$onboardingExpiresAt" +
                    ", onboardingCreditsEarned=$onboardingCreditsEarned" +
                    ", onboardingCreditsRetracted=$onboardingCreditsRetracted, tlcRedemptionUrl=$tlcRedemptionUrl)"
}
