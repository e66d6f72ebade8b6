package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The offer or installed app the player picked, which the offer screen then shows. */
class OfferSelectionViewModel : ViewModel() {
    private val selectedOffer = MutableLiveData<Offer?>()
    private val selectedInstalledOffer = MutableLiveData<App?>()

    fun selectOffer(offer: Offer? = null, installedOffer: App? = null) {
        selectedOffer.value = offer
        selectedInstalledOffer.value = installedOffer
    }
}
