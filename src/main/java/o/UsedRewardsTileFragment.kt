package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.EventTracker
import kotlinx.coroutines.launch

/**
 * The surveys' view model as the survey SDK helpers (o.GoalRewardsTileFragment for MinoLin,
 * o.EarnedRewardsAuthTileFragment for ElviTo) and the survey completion screen call it: each
 * provider's survey opening, closing and reward is tracked with the provider's name, a reward or a
 * closing refreshes the member, and a completed survey's parameters are posted back.
 */
class UsedRewardsTileFragment(
    private val repository: MemberRepository,
    private val userManager: UserManager,
    private val eventTracker: EventTracker
) : ViewModel() {

    fun onRewardsReceived(provider: String) = onProviderRewarded(provider)

    fun onContentShown(provider: String) = onProviderOpened(provider)

    fun onContentDismissed(provider: String) = onProviderClosed(provider)

    fun onProviderOpened(provider: String) {
        eventTracker.trackEventWithLabel(eventTracker.surveyOpenedEvent(), "", mapOf("provider" to provider))
    }

    fun onProviderClosed(provider: String) {
        eventTracker.trackEventWithLabel(eventTracker.surveyDismissedEvent(), "", mapOf("provider" to provider))
        refreshMember()
    }

    fun onProviderRewarded(provider: String) {
        eventTracker.trackEventWithLabel(eventTracker.surveyCompletedEvent(), "", mapOf("provider" to provider))
        refreshMember()
    }

    /** Posts a completed survey's parameters for the player; without a player nothing is posted. */
    fun postback(provider: String, params: HashMap<String, String>, listener: PostbackListener) {
        val playerId = userManager.getPlayerId() ?: return
        params["consumer[player_id]"] = playerId.toString()
        params["consumer[program_id]"] = "rewarded-play"
        viewModelScope.launch {
            try {
                val response = repository.postSurveyCompletion(provider, params)
                if (response is ApiResult.Success<*>) {
                    listener.onReported()
                } else {
                    listener.onError(response.errorMessage ?: "")
                }
            } catch (e: Exception) {
                listener.onError("Survey postback failed cause : $e")
            }
        }
    }

    private fun refreshMember() {
        val memberId = userManager.getMemberId() ?: return
        viewModelScope.launch {
            val response = repository.fetchMember(memberId)
            val member = response.data
            if (response is ApiResult.Success<*> && member?.memberId != null) {
                userManager.updateMember(member)
            }
        }
    }

    interface PostbackListener {
        fun onReported()

        fun onError(msg: String)
    }
}
