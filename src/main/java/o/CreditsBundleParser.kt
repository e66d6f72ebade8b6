package o

import android.os.Bundle
import model.CreditsResponse

/**
 * The credits of a bundle (the keys RewardEventParser.parseCreditsOffer writes), as
 * TileRewardViewModel.updateFromBundle reads them. o/CreditsUtils.parseCredits reads the same keys
 * the same way; it stays out of the build (see its line), and once it is in, this joins it.
 */
object CreditsBundleParser {
    fun parseCredits(creditsBundle: Bundle): CreditsResponse = CreditsResponse(
        creditsOffered = creditsBundle.getInt("credits_offered"),
        creditsBalance = creditsBundle.getInt("credits_balance"),
        creditsUsed = creditsBundle.getInt("credits_used"),
        currency = creditsBundle.getString("currency", "usd")!!,
        onboardingExpiresAt = creditsBundle.getString("onboarding_expires_at"),
        onboardingCreditsEarned = creditsBundle.getBoolean("onboarding_credits_earned", false),
        onboardingCreditsRetracted = creditsBundle.getBoolean("onboarding_credits_retracted", false),
        tlcRedemptionUrl = creditsBundle.getString("tlc_redemption_url")
    )
}
