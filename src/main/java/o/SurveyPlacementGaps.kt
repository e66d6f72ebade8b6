package o

import android.app.Activity

/**
 * The placement presenter the survey commands (showProviderSurvey, showPlacementFromDescription,
 * showPlacementFromSearch) reach through the surveys' view model: only the members they call.
 */
interface SurveyPlacementPresenter {
    fun showSurveyWall()

    fun showPlacement(activity: Activity, playerId: String)
}

/** The surveys' view model holds no placement presenter and no file says how one is made for it. */
internal fun UsedRewardsTileFragment.addDynamicModule(): SurveyPlacementPresenter =
    throw IllegalStateException("the surveys' placement presenter (addDynamicModule) is held by no file")

/** The search path's presenter: as addDynamicModule, no file holds it. */
internal fun UsedRewardsTileFragment.presenter(): SurveyPlacementPresenter =
    throw IllegalStateException("the surveys' placement presenter (presenter) is held by no file")
