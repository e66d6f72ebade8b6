package core

import android.content.Context

/** Purchase challenges: one was created, or completed with its points. */
interface SurveyInfoService {
    fun onPurchaseChallengeCreated(context: Context, challengeId: String?)

    fun onPurchaseChallengeCompleted(installedAppId: String?, basePoints: Int, additionalPoints: Int)
}
