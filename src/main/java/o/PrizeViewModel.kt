package o

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The prize view model that EliteTileV2Fragment takes from its activity to launch the Elite upgrade:
 * no file holds the upgrade flow (no screen, service or store call in the tree), so the launch stops
 * here.
 */
class PrizeViewModel : ViewModel() {
    fun launchUpgrade(context: Context): Unit =
        throw IllegalStateException("the Elite upgrade launch is held by no file")
}
