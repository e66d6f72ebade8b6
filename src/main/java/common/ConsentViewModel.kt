package common

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel

/**
 * The activity view model the usage-access tile asks whether tile animations are on: they are
 * unless the device's animation setting (its animator duration scale) turns animations off.
 */
class ConsentViewModel(application: Application) : AndroidViewModel(application) {
    fun isTileAnimationEnabled(): Boolean =
        Settings.Global.getFloat(getApplication<Application>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
}
