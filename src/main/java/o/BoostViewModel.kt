package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's boost state as the boost child tiles read it: the boost's offer and its
 * challenge. No load in the tree fills it (no API interface nor the backend stand-in has a boost
 * endpoint), so both stay empty until one is published. Written from the uninstalled tile.
 */
class BoostViewModel : ViewModel() {
    val offerInfo: LiveData<Offer?> = MutableLiveData()
    val boostChallenge: LiveData<BoostChallenge?> = MutableLiveData()

    data class BoostChallenge(val challengeId: String?, val boostId: String?)
}
