package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import kotlinx.coroutines.launch

/**
 * The pending install confirmation's activity view model: it tells whether the player's installed
 * apps still wait for confirmation, reports the player's onboarding step to the backend and
 * checks the installs again.
 */
class AnalyticsViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository
) : ViewModel() {

    interface ReportCallback {
        fun reportFinished()
        fun reportFailed()
    }

    interface ConfirmationListener {
        fun finished()
        fun failed()
    }

    /**
     * The installed apps are those the backend still lists as active for the player, that is not
     * yet confirmed as used.
     */
    fun isUnconfirmed(installedApps: List<App>?): Boolean = !installedApps.isNullOrEmpty()

    /**
     * Completes the player's onboarding step named by the event (for example "low_device_icr").
     * Without a member id nothing is sent and the report fails.
     */
    fun reportEvent(event: String, callback: ReportCallback) {
        val memberId = userManager.memberId ?: return callback.reportFailed()
        viewModelScope.launch {
            when (repository.completeOnboardingStep(memberId, event)) {
                is ApiResult.Success<*>, is ApiResult.Completed<*> -> callback.reportFinished()
                else -> callback.reportFailed()
            }
        }
    }

    /** Asks the backend for the player's apps again. */
    fun checkConfirmation(listener: ConfirmationListener) {
        val playerId = userManager.playerId ?: return listener.failed()
        viewModelScope.launch {
            when (repository.getUserApps(playerId)) {
                is ApiResult.Success<*>, is ApiResult.Completed<*> -> listener.finished()
                else -> listener.failed()
            }
        }
    }
}
