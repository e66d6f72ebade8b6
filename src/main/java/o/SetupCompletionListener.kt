package o

import common.ViewableInterface

/**
 * Implemented by whatever must react once player setup has completed; as a tile's viewability
 * interface (common.ViewabilityTracker), once the tile is first seen.
 */
interface SetupCompletionListener : ViewableInterface {
    fun onSetupCompleted()

    override fun onTileViewed() = onSetupCompleted()
}
