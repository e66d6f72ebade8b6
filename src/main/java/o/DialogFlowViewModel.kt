package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's dialog flow: the callback that the dialog shown last answers (the TLC
 * credit-earned dialog keeps the latest one). Written from its caller.
 */
class DialogFlowViewModel : ViewModel() {
    val dialogEventLiveData: LiveData<DialogCallback> = MutableLiveData()
}
