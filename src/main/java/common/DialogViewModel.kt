package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's count of dialogs on screen, which your games reads before it reveals its more
 * apps container; the dialogs (ui/dialogs/BaseDialogFragment) count themselves in and out.
 */
class DialogViewModel : ViewModel() {
    var visibleCount: Int = 0

    /** The click event a message's call to action hands on; none until one is set. */
    val clickEvent = MutableLiveData<Any?>()
}
