package common

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker

/**
 * The redemption steps screen's activity view model (ui/rooms/RedemptionFragment), which the tree
 * lacks under this name: written from its caller. It holds the menu's visibility, which the screen
 * mirrors and waits on, and whether the redemption has completed; it reads the member the device
 * keeps and logs to the app's event tracker.
 */
class RedemptionFlowViewModel @JvmOverloads constructor(
    application: Application,
    private val eventTracker: EventTracker = EventTracker()
) : AndroidViewModel(application) {
    private val userManager = UserManager(SharedPreferencesStorage(application))
    private val menuVisible = MutableLiveData<Boolean>()
    private val completed = ObservableBoolean(false)

    interface MemberAttributesCallback {
        fun onSuccess()
        fun onFailure()
    }

    fun menuVisibility(): LiveData<Boolean> = menuVisible

    fun currency(): String = currencyOfCountry(userManager.getRegion())

    fun needsOnboarding(): Boolean = !userManager.isOnboardingComplete()

    fun redemptionCompleted(): ObservableBoolean = completed

    fun sendCloseIntent(eventName: String, label: String) = eventTracker.trackEventWithLabel(eventName, label)

    /** Once the member is verified (the device keeps its attributes), hides the menu and tells the screen. */
    fun onVerified(callback: MemberAttributesCallback) {
        menuVisible.value = false
        callback.onSuccess()
    }
}
