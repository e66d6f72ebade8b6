package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The offer or installed app the player picked, which the offer screen then shows. */
class OfferSelectionViewModel : ViewModel() {
    private val selectedOffer = MutableLiveData<Offer?>()
    private val selectedInstalledOffer = MutableLiveData<App?>()
    private val blocked = MutableLiveData<Boolean?>()
    private val uninstalledApp = MutableLiveData<App?>()

    /** While the screen is paused, a state change waits here and is applied on resume. */
    private var paused = false
    private var pendingUpdate: (() -> Unit)? = null

    fun selectedOffer(): LiveData<Offer?> = selectedOffer

    fun selectedInstalledOffer(): LiveData<App?> = selectedInstalledOffer

    fun selectOffer(offer: Offer? = null, installedOffer: App? = null) {
        selectedOffer.value = offer
        selectedInstalledOffer.value = installedOffer
    }

    fun blocked(): LiveData<Boolean?> = blocked

    fun uninstalledApp(): LiveData<App?> = uninstalledApp

    fun pauseUpdates() {
        paused = true
    }

    fun resumeUpdates() {
        paused = false
        pendingUpdate?.invoke()
        pendingUpdate = null
    }

    /** Every stream is set, so an omitted argument clears it: the offer, the blocked flag, the installed app. */
    fun updateState(button: Offer? = null, canceled: Boolean? = null, mode: App? = null) {
        applyUpdate {
            selectedOffer.value = button
            blocked.value = canceled
            selectedInstalledOffer.value = mode
        }
    }

    /** The app shown again, so the screen refreshes its installed tile. */
    fun reloadApp(app: App) {
        applyUpdate { selectedInstalledOffer.value = app }
    }

    private fun applyUpdate(update: () -> Unit) {
        if (paused) pendingUpdate = update else update()
    }
}
