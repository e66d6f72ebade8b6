package common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import o.App
import o.Offer

/**
 * The offer tiles' activity view model for an offer's description, the selected offer, the usage
 * permission and an installed app, written from the not-installed tile's calls. Its loads and the
 * selected offer are held by no file.
 */
class UninstallViewModel(application: Application) : AndroidViewModel(application) {
    private val descriptions = HashMap<String?, MutableLiveData<String?>>()

    /** The description of the offer, once loaded. */
    fun getDescription(offer: Offer): LiveData<String?> = descriptions.getOrPut(offer.id) { MutableLiveData() }

    fun loadDescription(offer: Offer): Unit =
        throw IllegalStateException("the offer description's load is held by no file")

    fun getSelectedOffer(): LiveData<Offer?> =
        throw IllegalStateException("the selected offer of the uninstall view model is held by no file")

    /** Whether the player let the app read app usage. */
    fun hasUsagePermission(): Boolean = UsagePermission.isGranted(getApplication())

    fun onAppInstalled(offer: App): Unit =
        throw IllegalStateException("what an installed offer's app does here is held by no file")
}
