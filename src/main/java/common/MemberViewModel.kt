package common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker
import java.util.Currency
import java.util.Locale

/**
 * The redemption flow's member view model (ui/rooms/RedemptionFlowFragment), which the tree lacks
 * under this name: written from its caller. It reads the member the device keeps (as the invite
 * codes read it, through the app's UserManager on its storage) and logs to the app's event tracker.
 */
class MemberViewModel @JvmOverloads constructor(
    application: Application,
    private val eventTracker: EventTracker = EventTracker()
) : AndroidViewModel(application) {
    interface MemberAttributesCallback {
        fun onLoaded()
        fun onFailed()
    }

    private val userManager = UserManager(SharedPreferencesStorage(application))
    private val loadingData = MutableLiveData(false)
    private val memberData = MutableLiveData<Member?>(userManager.getMember())

    val loading: LiveData<Boolean>
        get() = loadingData

    val member: LiveData<Member?>
        get() = memberData

    /** What the flow's onboarding check runs on: the member's onboarding state, which UserManager keeps. */
    val onboardingChecker: Any
        get() = userManager

    /** What the flow refreshes the member's reward through once it is earned: this view model's member. */
    val rewardRefresher: Any
        get() = this

    fun currencyCode(): String = currencyOfCountry(userManager.getRegion())

    fun currentMember(): Member = userManager.getMember()

    fun logEvent(eventName: String, label: String) = eventTracker.trackEventWithLabel(eventName, label)

    /** Reads the member's attributes as the device keeps them again, then tells the flow. */
    fun fetchMemberAttributes(callback: MemberAttributesCallback) {
        loadingData.value = true
        memberData.value = userManager.getMember()
        loadingData.value = false
        callback.onLoaded()
    }
}

/** The currency of a country ("USD" for "US"); the dollar where the country is missing or has none. */
internal fun currencyOfCountry(country: String?): String =
    try {
        country?.let { Currency.getInstance(Locale("", it))?.currencyCode } ?: "USD"
    } catch (e: IllegalArgumentException) {
        "USD"
    }
