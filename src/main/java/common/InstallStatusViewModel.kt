package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.Offer

/** The install state of each offer the player opened, by package name. */
class InstallStatusViewModel : ViewModel() {
    private val installStatuses = MutableLiveData<HashMap<String, InstallStatus>>(hashMapOf())

    fun installStatuses(): LiveData<HashMap<String, InstallStatus>> = installStatuses

    fun updateStatus(packageName: String, state: Int) {
        val statuses = HashMap(installStatuses.value ?: hashMapOf())
        val type = statuses[packageName]?.type() ?: "playstore"
        statuses[packageName] = InstallStatus(packageName, state, type, 0)
        installStatuses.value = statuses
    }

    /** Opens the offer's store page (its click url, else the Play Store's page of its app). */
    fun openStore(context: Context, offer: Offer?, source: String, fromChallenge: Boolean) {
        val packageName = offer?.appDetails?.packageName ?: return
        val uri = offer.clickUrl ?: "market://details?id=$packageName"
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            return
        }
        val statuses = HashMap(installStatuses.value ?: hashMapOf())
        statuses[packageName] = InstallStatus(packageName, 1, source, 0)
        installStatuses.value = statuses
    }
}

/** An opened offer's install: its state, how it installs ("singletap", "playstore") and its error code. */
class InstallStatus(private val packageName: String, private val state: Int, private val type: String, private val code: Int) {
    fun packageName(): String = packageName

    fun state(): Int = state

    fun type(): String = type

    fun code(): Int = code
}
