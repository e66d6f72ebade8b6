package o

import android.app.Activity
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRRewardCallback
import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.models.TRReward

/**
 * The placement presenter the survey commands (showProviderSurvey, showPlacementFromDescription,
 * showPlacementFromSearch) reach through the surveys' view model: only the members they call.
 */
interface SurveyPlacementPresenter {
    fun showSurveyWall()

    fun showPlacement(activity: Activity, playerId: String)
}

/** The MinoLin placement the surveys show, as helpers/surveys/MinoLinHelper asks for it. */
private const val SURVEY_PLACEMENT_TAG = "earn-center"

/**
 * The surveys' MinoLin presenter: the survey wall is the placement's content, shown through the
 * SDK; a placement for a player starts the SDK for that player, and shows the wall once it runs.
 * Its opening, closing and rewards are tracked on the view model under the provider's name.
 */
internal fun UsedRewardsTileFragment.addDynamicModule(): SurveyPlacementPresenter =
    object : SurveyPlacementPresenter, TRContentCallback, TRRewardCallback {
        override fun showSurveyWall() = MinoLin.showContentForPlacement(SURVEY_PLACEMENT_TAG, this)

        override fun showPlacement(activity: Activity, playerId: String) {
            MinoLin.initialize("YOUR_MINOLIN_API_TOKEN", playerId, activity, this, null, null)
            // The page offers its placements after it reports ready, so only a running SDK shows
            // the wall; a first call starts it.
            if (MinoLin.sdkState() == SdkState.initialized) {
                showSurveyWall()
            }
        }

        override fun onMinoLinContentShown(placementTag: String) = onContentShown("minolin")

        override fun onMinoLinContentDismissed(placementTag: String) = onContentDismissed("minolin")

        override fun onMinoLinDidReceiveRewards(rewards: List<TRReward>) = onRewardsReceived("minolin")
    }

/** The search path's presenter: the same MinoLin presenter. */
internal fun UsedRewardsTileFragment.presenter(): SurveyPlacementPresenter = addDynamicModule()
