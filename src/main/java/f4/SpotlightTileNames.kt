package f4

import o.App
import o.Offer

// The listeners of the older spotlight tile (ui/rooms/tiles/SpotlightTileFragment): no file held
// them; written from the tile, which implements or makes each, with only the members it calls or
// overrides.

/** A dialog button's tap (a3.DialogButton). */
interface ButtonClickListener {
    fun onButtonClick()
}

/** A dialog's secondary way out (a3.DialogContent). */
interface SecondaryButtonListener {
    fun onSecondaryButtonClick()
}

/** The tile is told when it has been shown on screen. */
interface TileShownListener {
    fun onTileShown()
}

/** What the tile's viewable layout tells once the tile has been seen. */
interface ViewableInterface {
    fun onTileShown()
}

/** An offer's install status: 0 not installed, 1 installing, 2 installed. */
interface OfferStatusListener {
    fun onOfferStatus(offer: Offer, installStatus: Int)
}

/** The install's call-to-action: the install is asked for, and the button's text changes. */
interface OfferCallback {
    fun onInstallClicked(offer: Offer)

    fun onSetCta(offer: Offer, text: String)
}

/** The install's progress, as the offer install view model reports it. */
interface InstallStateListener {
    fun onStart(offer: Offer)

    fun onCompleted(offer: Offer)

    fun onClear(offer: Offer?)

    fun onProgress(offer: Offer, progress: Int)

    fun onInstallCancelled()
}

/** The installed app that an install's preparation gives back. */
interface InstalledAppCallback {
    fun onInstalled(app: App)
}
