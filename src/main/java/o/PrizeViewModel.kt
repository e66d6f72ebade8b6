package o

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The prize view model that both Elite tiles take from their activity: EliteTileV2Fragment to launch
 * the Elite upgrade, EliteTileFragment to write the prize session (its second action,
 * persistSession). No file holds the upgrade flow (no screen, service or store call in the tree) or
 * says what the session write keeps, so each stops here.
 */
class PrizeViewModel : ViewModel() {
    fun launchUpgrade(context: Context): Unit =
        throw IllegalStateException("the Elite upgrade launch is held by no file")

    fun write(context: Context): Unit =
        throw IllegalStateException("the Elite tile's prize session write is held by no file")
}
