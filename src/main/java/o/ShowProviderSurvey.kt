/*
 * Opens the survey or reward screen matching a provider string on the IO dispatcher; unknown
 * strings do nothing, and failures are logged rather than thrown.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import elvito.com.elvito.ElviTo

internal suspend fun UsedRewardsTileFragment.showProviderSurvey(provider: String) {
    withContext(Dispatchers.IO) {
        if (provider == "minolin") {
            try {
                // Exceptions are caught per branch, so a failure reaches only the log and never
                // the caller.
                addDynamicModule().showSurveyWall()
            } catch (e: Exception) {
                TRLogger.logError(this, e, "MinoLin.showSurveyWall: ${e.message}")
            }

        } else if (provider == "elvito") {
            try {
                ElviTo.getInstance().showRewardCenter()
            } catch (e: Exception) {
                TRLogger.logError(this, e, "ElviTo.showRewardCenter: ${e.message}")
            }
        }
    }
}
