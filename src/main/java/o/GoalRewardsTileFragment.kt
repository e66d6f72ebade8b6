/*
 * Bridges the MinoLin rewards SDK to UsedRewardsTileFragment. initialize registers this object as
 * the reward, ready and error callback. After that, received rewards and content shown or
 * dismissed events reach the fragment tagged "minolin". showContent asks canShowContent first and
 * only then shows the "earn-center" placement. Errors from either call are logged, but only when
 * they carry a description.
 */
package o

import android.app.Activity
import androidx.annotation.Keep
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.callback.TRRewardCallback
import com.minolin.tapsdk.callback.TRSdkReadyCallback
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRReward

@Keep
class GoalRewardsTileFragment(private val fragment: UsedRewardsTileFragment) : TRRewardCallback, TRSdkReadyCallback, TRErrorCallback {
    /**
     * Shared by showContent and canShowContent, so both work on the same placement.
     */
    private val placementId = "earn-center"
    fun initialize(activity: Activity, s: String) {
        // The same instance is passed for all three callback roles.
        MinoLin.initialize("YOUR_MINOLIN_API_TOKEN", s, activity, this, this, this)
    }

    //region Reward Callbacks
    /**
     * onMinoLinDidReceiveRewards is called and gives us a list of
     * TRReward objects that can be used to iterate through rewards.
     * @param rewards List<TRReward>
     */
    override fun onMinoLinDidReceiveRewards(rewards: List<TRReward>) {
        // The rewards list is not forwarded; the fragment gets only the "minolin" tag.
        fragment.onRewardsReceived("minolin")
    }

    /**
     * This is called when MinoLin has started up.
     */
    override fun onMinoLinSdkReady() {
        AppLog.info("MinoLinLog", "MinoLin SDK ready")
    }

    /**
     * This is called whenever MinoLin has experienced an error.
     * @param trError TRError
     */
    override fun onMinoLinDidError(trError: TRError) {
        AppLog.info("MinoLinLog", "placementUnavailable , $trError")
    }

    fun showContent() {
        // When the placement is unavailable, nothing is shown and no fragment callback fires.
        if (canShowContent()) {
            MinoLin.showContentForPlacement(placementId,
                object : TRContentCallback {
                    override fun onMinoLinContentShown(placement: String) {
                        fragment.onContentShown("minolin")
                    }

                    override fun onMinoLinContentDismissed(placement: String) {
                        fragment.onContentDismissed("minolin")
                    }
                },
                null,
                { error -> logShowError(error) },  // Error callback
                null
            )
        }
    }

    fun canShowContent(): Boolean {
        // Errors raised by this check are logged through logCanShowError.
        return MinoLin.canShowContentForPlacement(placementId, { error -> logCanShowError(error) })
    }

    private fun logShowError(error: TRError) {
        val description = error.description
        // Errors without a description are dropped without logging.
        if (description != null) {
            AppLog.error("MinoLinError", description)
        }
    }

    private fun logCanShowError(error: TRError) {
        val description = error.description
        if (description != null) {
            AppLog.error("MinoLinError", description)
        }
    }
}
