package o

import androidx.lifecycle.ViewModel

/**
 * The activity groups' developer panel state, written from the panel
 * (ui/rooms/tiles/ActivityGroupDevPanel): which identifier source is on, the device id it chose,
 * and whether the panel changed it. Kept for the activity's life (activityViewModels).
 */
class DevPanelViewModel : ViewModel() {
    private var advertisingIdEnabled = false
    private var androidIdEnabled = false
    private var deviceModelEnabled = false
    private var changed = false

    var deviceId: String? = null
        private set

    fun isAdvertisingIdEnabled(): Boolean = advertisingIdEnabled

    fun setAdvertisingIdEnabled(enabled: Boolean) {
        advertisingIdEnabled = enabled
    }

    fun isAndroidIdEnabled(): Boolean = androidIdEnabled

    fun setAndroidIdEnabled(enabled: Boolean) {
        androidIdEnabled = enabled
    }

    /** The device model is the source in use. */
    fun isActive(): Boolean = deviceModelEnabled

    fun setDeviceModelEnabled(enabled: Boolean) {
        deviceModelEnabled = enabled
    }

    fun setDeviceId(id: String?) {
        deviceId = id
    }

    fun isChanged(value: Boolean) {
        changed = value
    }

    fun hasChanged(): Boolean = changed
}
