package common

import androidx.lifecycle.ViewModel

/**
 * The activity view model the usage-access tile asks whether tile animations are on. No file holds
 * it or the setting it reads, so the call stops here.
 */
class ConsentViewModel : ViewModel() {
    fun isTileAnimationEnabled(): Boolean =
        throw UnsupportedOperationException("the tile animation setting is held by no file")
}
