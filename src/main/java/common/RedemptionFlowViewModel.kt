package common

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The redemption steps screen's activity view model (ui/rooms/RedemptionFragment), which no file
 * holds: written from its caller. It holds the menu's visibility, which the screen mirrors and
 * waits on; the members whose rule or value no file holds are declared and throw saying so (README,
 * "Where a job needs a value or rule that no file in the tree holds").
 */
class RedemptionFlowViewModel : ViewModel() {
    private val menuVisible = MutableLiveData<Boolean>()

    interface MemberAttributesCallback {
        fun onSuccess()
        fun onFailure()
    }

    fun menuVisibility(): LiveData<Boolean> = menuVisible

    fun currency(): String =
        throw IllegalStateException("the redemption flow's currency is held by no file")

    fun needsOnboarding(): Boolean =
        throw IllegalStateException("the redemption flow's onboarding rule is held by no file")

    fun redemptionCompleted(): ObservableBoolean =
        throw IllegalStateException("the redemption flow's completion flag is held by no file")

    fun sendCloseIntent(eventName: String, label: String): Unit =
        throw IllegalStateException("the redemption flow's close event is held by no file")

    fun onVerified(callback: MemberAttributesCallback): Unit =
        throw IllegalStateException("the redemption flow's member attributes load is held by no file")
}
