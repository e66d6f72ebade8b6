package common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import o.App
import o.Offer

/**
 * The offer tiles' activity view model for an offer's description, the selected offer, the usage
 * permission and an installed app, written from the not-installed tile's calls.
 */
class UninstallViewModel(application: Application) : AndroidViewModel(application) {
    private val descriptions = HashMap<String?, MutableLiveData<String?>>()
    private val selectedOffer = MutableLiveData<Offer?>()
    private val installedApp = MutableLiveData<App?>()

    /** The description of the offer, once loaded. */
    fun getDescription(offer: Offer): LiveData<String?> = descriptions.getOrPut(offer.id) { MutableLiveData() }

    /** The offer's description is the one the offer holds. */
    fun loadDescription(offer: Offer) {
        descriptions.getOrPut(offer.id) { MutableLiveData() }.value = offer.description
    }

    /** The offer the tile falls back to when its arguments name none. */
    fun getSelectedOffer(): LiveData<Offer?> = selectedOffer

    /** Whether the player let the app read app usage. */
    fun hasUsagePermission(): Boolean = UsagePermission.isGranted(getApplication())

    /** The app an offer's install became. */
    fun getInstalledApp(): LiveData<App?> = installedApp

    fun onAppInstalled(offer: App) {
        installedApp.value = offer
    }
}
