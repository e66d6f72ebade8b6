package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.data.model.member.Member

/**
 * The redemption flow's member view model (ui/rooms/RedemptionFlowFragment), which no file holds:
 * written from its caller. No file says where its loading state, member stream, currency, onboarding
 * check or reward refresher come from, so each is declared and throws saying so (README, "Where a
 * job needs a value or rule that no file in the tree holds").
 */
class MemberViewModel : ViewModel() {
    interface MemberAttributesCallback {
        fun onLoaded()
        fun onFailed()
    }

    val loading: LiveData<Boolean>
        get() = throw IllegalStateException("the redemption flow's loading state is held by no file")

    val member: LiveData<Member?>
        get() = throw IllegalStateException("the redemption flow's member stream is held by no file")

    val onboardingChecker: Any
        get() = throw IllegalStateException("the redemption flow's onboarding check is held by no file")

    val rewardRefresher: Any
        get() = throw IllegalStateException("the redemption flow's reward refresher is held by no file")

    fun currencyCode(): String =
        throw IllegalStateException("the redemption flow's currency is held by no file")

    fun currentMember(): Member =
        throw IllegalStateException("the redemption flow's member is held by no file")

    fun logEvent(eventName: String, label: String): Unit =
        throw IllegalStateException("the redemption flow's event log is held by no file")

    fun fetchMemberAttributes(callback: MemberAttributesCallback): Unit =
        throw IllegalStateException("the redemption flow's member attributes load is held by no file")
}
