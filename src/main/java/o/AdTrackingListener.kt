package o

/** Told of the ad-tracking opt-out tile's taps: turn tracking on, or dismiss the tile. */
interface AdTrackingListener {
    fun onTurnOnClicked()

    fun onDismissed()
}
