package common

import o.Offer

/**
 * The callbacks the onboarding install challenge V2 (ui/rooms/tiles/onboarding_steps/
 * OnboardingInstallChallengeV2Fragment) implements for its offer list and dialogs.
 */
interface InstallCancelListener {
    fun onInstallCancelled(packageName: String)
}

interface OfferActionListener {
    /** An offer row's control was tapped: "image", "usage", "details" or "install". */
    fun onOfferAction(packageName: String, position: Int, action: String)
}

interface OfferDetailsListener {
    fun onInstallRequested(offer: Offer?, packageName: String?)
}

interface OfferLoader {
    fun loadOffers()
}

interface UsageProgressListener {
    /** The minutes an installed app has been used, out of the minutes its challenge asks. */
    fun onUsageProgress(packageName: String, progress: Long, target: Long)
}

/** The V2 challenge's captcha verification: the verifier is a class found through MemberCache (hidden strings). */
interface CaptchaVerifier {
    interface Callback {
        fun onSuccess(score: Float?)

        fun onFailure(statusCode: Int?)

        fun onCancel()
    }
}
