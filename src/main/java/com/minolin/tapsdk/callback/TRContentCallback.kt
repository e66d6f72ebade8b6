package com.minolin.tapsdk.callback

/**
 * Told when content for a placement is shown and when it is dismissed, with the placement tag.
 */
interface TRContentCallback {
    fun onMinoLinContentShown(placementTag: String)
    fun onMinoLinContentDismissed(placementTag: String)
}
