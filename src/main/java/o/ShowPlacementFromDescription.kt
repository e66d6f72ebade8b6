/*
 * Shows a placement for a player through the module returned by addDynamicModule.
 */
package o

import android.app.Activity

internal suspend fun UsedRewardsTileFragment.showPlacementFromDescription(
        activity: Activity,
        playerId: String
) {
    addDynamicModule().showPlacement(activity, playerId)
}
