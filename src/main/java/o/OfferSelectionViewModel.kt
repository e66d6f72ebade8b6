package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The offer or installed app the player picked, which the offer screen then shows. */
class OfferSelectionViewModel : ViewModel() {
    private val selectedOffer = MutableLiveData<Offer?>()
    private val selectedInstalledOffer = MutableLiveData<App?>()

    fun selectedOffer(): LiveData<Offer?> = selectedOffer

    fun selectedInstalledOffer(): LiveData<App?> = selectedInstalledOffer

    fun selectOffer(offer: Offer? = null, installedOffer: App? = null) {
        selectedOffer.value = offer
        selectedInstalledOffer.value = installedOffer
    }
}
