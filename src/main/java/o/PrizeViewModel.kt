package o

import android.content.Context
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker

/**
 * The prize view model that both Elite tiles take from their activity: EliteTileV2Fragment to launch
 * the Elite upgrade, EliteTileFragment to write the prize session (its second action,
 * persistSession). No screen, service or store in the tree takes the upgrade further, so its launch
 * is recorded with the app's event tracker; the session write starts the member's session as the
 * app keeps it (UserManager on the app's storage).
 */
class PrizeViewModel @JvmOverloads constructor(private val eventTracker: EventTracker = EventTracker()) : ViewModel() {
    fun launchUpgrade(context: Context) = eventTracker.trackEventWithLabel("elite_upgrade_clicked", "onboarding_elite_tile")

    fun write(context: Context) = UserManager(SharedPreferencesStorage(context)).startSession()
}
