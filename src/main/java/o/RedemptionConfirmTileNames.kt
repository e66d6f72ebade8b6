package o

import androidx.lifecycle.ViewModel
import com.brisania.lr_android.viewmodels.MainViewModel

// Small names the redemption confirm tile (ui/rooms/tiles/redemptions/RedemptionConfirmTileFragment) imports from o.

/** The tile's bindable image URL is the app's observable field. */
typealias BindableValue<T> = ObservableValue<T>

/** The tile's click throttle: the battles tab's request throttle under the tile's member name. */
class ClickThrottle {
    private val throttle = common.RequestThrottle()

    fun tryAcquire(intervalMillis: Long): Boolean = throttle.isAllowed(intervalMillis)
}

/**
 * The confirm tile's view model: it updates the member's attributes and answers through Callback.
 * The update is the activity's main view model's (it reads the member again from the backend and
 * keeps it).
 */
class RedemptionConfirmViewModel(private val mainViewModel: MainViewModel) : ViewModel() {
    interface Callback {
        fun onSuccess()
        fun onError()
    }

    fun updateUserAttributes(callback: Callback) =
        mainViewModel.updateUserAttributes(object : MainViewModel.ActionCallback {
            override fun onSuccess() = callback.onSuccess()
            override fun onError() = callback.onError()
        })
}
