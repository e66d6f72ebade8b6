/*
 * Shows a placement for a player through the fragment's presenter.
 */
package o

import android.app.Activity

internal suspend fun UsedRewardsTileFragment.showPlacementFromSearch(activity: Activity, playerId: String) {
    presenter().showPlacement(activity, playerId)
}
