package o

import o.App as InstalledOffer
import o.Offer as ChallengeOffer

/**
 * The callbacks the onboarding install challenge (ui/rooms/tiles/onboarding_steps/
 * OnboardingInstallChallengeFragment) hands to its tile adapters, as the fragment implements them.
 */
interface OfferClickListener {
    /** A tile's offer was tapped; the source is "button" (install) or the tile's image. */
    fun onOfferClicked(challengeStep: ChallengeOffer, source: String)
}

interface InstalledOfferClickListener {
    fun onInstalledOfferClicked(uninstallMessage: InstalledOffer)
}

/** The step that lists the offers, asked to load them again. */
interface OnboardingStepHost {
    fun refreshOffers()
}

/** The host of an offer tile list. */
interface OfferTileListener

interface PackageTrackingProvider {
    /** Whether the package is one of the offers the step shows. */
    fun isPackageTracked(packageName: String?): Boolean
}
