package o

import androidx.lifecycle.LiveData

/*
 * The names the my-apps tile (ui/rooms/tiles/apps/MyAppsTileFragment) imports from o, written from
 * its calls or joined to the classes the tree holds them in. Its offers, details and grid are in
 * MyAppsTileGaps.kt.
 */

/** Hears a tapped app of the tile's grid, as its offer. */
interface AppClickListener {
    fun onAppClicked(item: Offer)
}

/** The tile's combined state: each source fills its own slot; the others keep what they held. */
data class AppsState<I, O, D, C>(val info: I?, val offers: O?, val details: D?, val challenges: C?)

/** The member's apps, installed and uninstalled (the apps view model's state). */
typealias InstalledAppsInfo = UserApps

/** The player's challenges, as the challenges view model reads them. */
typealias ChallengeData = ChallengeGroup

/** The view model of the player's apps under the name the tile imports. */
typealias AppsViewModel = com.brisania.lr_android.viewmodels.apps.AppsViewModel

/** The offer the offer screen opens with: the offer selection the offer screen reads. */
typealias ModalController = OfferSelectionViewModel

/** Drops the offer and app picked before. */
fun ModalController.reset() = selectOffer()

/** Picks this offer for the offer screen. */
fun ModalController.show(offer: Offer) = selectOffer(offer = offer)

/** The member's apps as the apps view model publishes them. */
val UninstallViewModel.installedApps: LiveData<UserApps?>
    get() = getAppsState()

/** The player's challenges as the challenges view model reads them. */
val ChallengesViewModel.challenges: LiveData<ChallengeGroup?>
    get() = readLive
