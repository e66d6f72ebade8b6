package o

import androidx.lifecycle.ViewModel

// Small names the redemption confirm tile (ui/rooms/tiles/redemptions/RedemptionConfirmTileFragment) imports from o.

/** The tile's bindable image URL is the app's observable field. */
typealias BindableValue<T> = ObservableValue<T>

/** Lets a press through when the interval has passed since the last one it let through. */
class ClickThrottle {
    private var lastAcquired = 0L

    fun tryAcquire(intervalMillis: Long): Boolean {
        val now = android.os.SystemClock.elapsedRealtime()
        if (lastAcquired != 0L && now - lastAcquired < intervalMillis) {
            return false
        }
        lastAcquired = now
        return true
    }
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
