package com.brisania.lr_android.helpers.surveys

import android.app.Activity
import elvito.com.elvito.ElviTo
import elvito.com.elvito.ElviToRewardListener
import elvito.com.elvito.ElviToSurveyAvailableListener

/**
 * Starts the ElviTo SDK for the player, keeps whether it has surveys for them, opens its reward
 * center and tells the view model of the rewards earned there.
 */
class ElviToHelper(private val viewModel: SurveysViewModel) : ElviToRewardListener, ElviToSurveyAvailableListener {

    private var surveyAvailable = false

    fun initialize(activity: Activity, playerId: String) {
        ElviTo.initWithApiKeyAndUserIdAndActivityContext(apiKey(), playerId, activity)
        ElviTo.getInstance().setElviToRewardListener(this)
        ElviTo.getInstance().setElviToSurveyAvailableListener(this)
    }

    /**
     * The app keeps its ElviTo key among its hidden strings (as o/EarnedRewardsAuthTileFragment does);
     * declared with the signature its caller uses, it decodes nothing, so the ElviTo start stops here.
     */
    private fun apiKey(): String = throw UnsupportedOperationException("hidden string not decoded")

    fun isReady(): Boolean = surveyAvailable

    fun showRewardCenter() {
        if (isReady()) {
            viewModel.onSurveyOpened("elvito")
            ElviTo.getInstance().showRewardCenter()
        }
    }

    fun showSurveyWall(activity: Activity) {
        if (isReady()) {
            ElviTo.getInstance().onResume(activity)
            showRewardCenter()
        }
    }

    override fun elvitoSurveyAvailable(surveyAvailable: Boolean) {
        this.surveyAvailable = surveyAvailable
    }

    override fun onReward(quantity: Int) {
        viewModel.onSurveyCompleted("elvito")
    }
}
