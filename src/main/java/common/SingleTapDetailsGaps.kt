package common

import androidx.lifecycle.ViewModel

/*
 * What SingleTapDetailsDialogFragment reads on its activity view model that no file holds: the
 * count its "single tap active" line shows (the app config's features.singletap is an Int? that
 * nothing reads, and no file says what is counted). Declared with the dialog's signature; a call
 * stops here.
 */
class SingleTapViewModel : ViewModel() {
    fun activeCount(): Int =
        throw IllegalStateException("the single-tap details dialog's active count is held by no file")
}
