package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The progress of the offers being installed, by offer id, shared by the activity's screens. */
class OfferProgressViewModel : ViewModel() {
    class OfferProgress(private val offerId: String, private val progress: Int) {
        fun offerId(): String = offerId

        fun progress(): Int = progress
    }

    private val offerProgress = MutableLiveData<Map<String, OfferProgress>>(emptyMap())

    fun offerProgress(): LiveData<Map<String, OfferProgress>> = offerProgress
}
