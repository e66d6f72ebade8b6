package com.brisania.lr_android.helpers.surveys

import android.app.Activity
import android.net.Uri
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.callback.TRRewardCallback
import com.minolin.tapsdk.callback.TRSdkReadyCallback
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRPlacement
import com.minolin.tapsdk.models.TRReward
import com.minolin.tapsdk.state.SdkState

/**
 * The survey wall of a MinoLin placement, shown for its content callback (the SDK's
 * showContentForPlacement under the name the view model calls).
 */
fun TRPlacement.showSurveyWall(callback: TRContentCallback) = MinoLin.showContentForPlacement(tag.orEmpty(), callback)

/**
 * Starts the MinoLin SDK for the player and keeps the view model's MinoLin state: the placement and
 * whether it can show content once the SDK is ready, the rewards it reports (each with its survey's
 * return link), and the survey wall's opening and closing.
 */
class MinoLinHelper(private val viewModel: SurveysViewModel) : TRRewardCallback, TRSdkReadyCallback,
    TRErrorCallback, TRContentCallback {

    private val placementTag = "earn-center"

    /**
     * A start while the SDK already runs reports no ready again, so the placement is asked for at
     * once; the page hands its placements over after its ready report.
     */
    fun init(activity: Activity, playerId: String) {
        MinoLin.initialize("YOUR_MINOLIN_API_TOKEN", playerId, activity, this, this, this)
        if (MinoLin.sdkState() == SdkState.initialized) {
            onMinoLinSdkReady()
        }
    }

    override fun onMinoLinSdkReady() {
        val available = MinoLin.canShowContentForPlacement(placementTag)
        if (available) {
            viewModel.minoLinPlacement.postValue(TRPlacement(placementTag))
        }
        viewModel.minoLinAvailable.postValue(available)
    }

    override fun onMinoLinDidReceiveRewards(rewards: List<TRReward>) {
        rewards.forEach {
            viewModel.rewardData.postValue(it)
            // the survey's return: the link the survey completion screen posts back for the player
            viewModel.setEntryUri(Uri.Builder().appendQueryParameter("provider", "minolin")
                .appendQueryParameter("transaction_id", it.transactionIdentifier.orEmpty())
                .appendQueryParameter("amount", it.rewardAmount?.toInt()?.toString().orEmpty()).build())
        }
        viewModel.onSurveyCompleted("minolin")
    }

    override fun onMinoLinDidError(trError: TRError) {
        viewModel.onSurveyError("minolin")
    }

    override fun onMinoLinContentShown(placementTag: String) {
        viewModel.onSurveyOpened("minolin")
    }

    override fun onMinoLinContentDismissed(placementTag: String) {
        viewModel.minoLinAvailable.postValue(MinoLin.canShowContentForPlacement(placementTag))
        viewModel.onSurveyDismissed("minolin")
    }
}
