package o

import androidx.lifecycle.ViewModel

// Small names the redemption confirm tile (ui/rooms/tiles/redemptions/RedemptionConfirmTileFragment) imports from o.

/** The tile's bindable image URL is the app's observable field. */
typealias BindableValue<T> = ObservableValue<T>

/** The tile's click throttle: the battles tab's request throttle under the tile's member name. */
class ClickThrottle {
    private val throttle = common.RequestThrottle()

    fun tryAcquire(intervalMillis: Long): Boolean = throttle.isAllowed(intervalMillis)
}

/** The confirm tile's view model: it updates the member's attributes and answers through Callback. */
class RedemptionConfirmViewModel : ViewModel() {
    interface Callback {
        fun onSuccess()
        fun onError()
    }

    fun updateUserAttributes(callback: Callback): Unit =
        throw IllegalStateException("RedemptionConfirmViewModel.updateUserAttributes: which attributes the confirm sends, and where, is held by no file")
}
