/*
 * Holds the UI state of an offer screen in four LiveData streams and fires network calls for
 * tracking pixels, postbacks and offer impressions. publishState posts all four values and stores
 * them in pendingState, so restoreState can re-post that snapshot later. clearLiveData resets the
 * streams, while clearPendingState drops the snapshot. Each network call first checks
 * connectivity, runs in viewModelScope and logs exceptions through ErrorLogger rather than passing
 * them on. A permission flag is kept in shared preferences under one fixed key, read and written
 * by a pair of methods.
 */
package com.brisania.lr_android.viewmodels.apps

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkMonitor
import i3.TrackPixelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.App as InstalledApp
import o.Offer
import t2.PendingState

class OfferViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository,
    private val preferencesStorage: SharedPreferencesStorage,
    application: BaseApplication
) : ViewModel() {

    private val connectivityChecker = NetworkMonitor(application.applicationContext)

    private val installingState = MutableLiveData<Boolean?>()
    private val offerLiveData = MutableLiveData<Offer?>()
    private val appLiveData = MutableLiveData<InstalledApp?>()
    private val selectedAppLiveData = MutableLiveData<InstalledApp?>()

    private var pendingState: PendingState? = null

    /**
     * Leaves selectedAppLiveData and pendingState untouched, so a later restoreState brings the
     * cleared values back.
     */
    fun clearLiveData() {
        offerLiveData.postValue(null)
        installingState.postValue(null)
        appLiveData.postValue(null)
    }

    fun clearPendingState() {
        pendingState = null
    }

    fun isExistingAppsPermissionGranted(): Boolean {
        return preferencesStorage.getBoolean("grantedExistingAppsPermissions")
    }

    fun getAppLiveData(): LiveData<InstalledApp?> = appLiveData

    /**
     * Uses the app's own bundle first and falls back to the package name in the linked offer's app
     * details only when the bundle is null. It reads the current value, so a postValue that has
     * not yet been dispatched is not seen here.
     */
    fun getAppPackageName(): String? {
        val bundle = appLiveData.value?.bundle
        return bundle ?: appLiveData.value?.offer?.appDetails?.packageName
    }

    fun getOfferLiveData(): LiveData<Offer?> = offerLiveData

    /**
     * Each call returns a fresh LiveData. When offline, or when the tracking pixel is null or
     * empty, it never receives a value; otherwise it gets the redirect URL, or null when the
     * response carries none.
     */
    fun getTrackPixelRedirectUrl(offer: Offer): LiveData<String?> {
        val result = MutableLiveData<String?>()

        if (!connectivityChecker.isConnected()) {
            return result
        }

        val trackPixel = offer.trackingPixel

        if (!trackPixel.isNullOrEmpty()) {
            viewModelScope.launch {
                try {
                    val response = repository.trackPixelRedirect(offer.trackingPixel!!)
                    // The cast targets a nullable type, so null data gives a null URL, while data
                    // of another type throws and is caught below.
                    val trackPixelResponse = response.data as TrackPixelResponse?
                    val url = trackPixelResponse?.data?.url

                    result.postValue(url)
                } catch (e: Exception) {
                    ErrorLogger.logException(this, e)
                }
            }
        }

        return result
    }

    fun getSelectedAppLiveData(): LiveData<InstalledApp?> = selectedAppLiveData

    fun getInstallingLiveData(): LiveData<Boolean?> = installingState

    /**
     * Runs the lookup in the given scope's context and returns true if any installer session
     * targets packageName.
     */
    suspend fun isPackageInstalling(scope: CoroutineScope, context: Context, packageName: String): Boolean {
        return withContext(scope.coroutineContext) {
            context.packageManager.packageInstaller.allSessions.any { it.appPackageName == packageName }
        }
    }

    /**
     * Does nothing when no snapshot was saved or it has been cleared.
     */
    fun restoreState() {
        pendingState?.let {
            appLiveData.postValue(it.app)
            offerLiveData.postValue(it.offer)
            installingState.postValue(it.installing)
            selectedAppLiveData.postValue(it.selectedApp)
        }
    }

    /**
     * Skips the postback without any log when offline, when the app id is null, when no token is
     * stored or when no player id is available. The API message is logged on success.
     */
    fun setPostback(app: InstalledApp) {
        if (!connectivityChecker.isConnected()) {
            return
        }

        app.id?.let { appId ->
            if (userManager.getToken() == null) {
                return
            }

            userManager.getPlayerId()?.let { playerId ->
                viewModelScope.launch {
                    try {
                        val apiResult = repository.postback(appId, playerId)
                        ErrorLogger.logMessage(this, apiResult.message.orEmpty())
                    } catch (e: Exception) {
                        ErrorLogger.logException(this, e)
                    }
                }
            }
        }
    }

    fun setExistingAppsPermissionGranted(granted: Boolean) {
        preferencesStorage.putBoolean("grantedExistingAppsPermissions", granted)
    }

    /**
     * A missing click id or connection skips the call without any log, while a missing offer id
     * only logs an error.
     */
    fun callOfferIdImpression(offer: Offer) {
        val clickId = offer.clickId ?: return

        if (!connectivityChecker.isConnected()) {
            return
        }

        offer.id?.toInt()?.let { id ->
            viewModelScope.launch {
                try {
                    repository.trackOfferImpression(id.toString(), clickId)
                } catch (e: Exception) {
                    ErrorLogger.logException(this, e)
                }
            }
        } ?: ErrorLogger.logError(this, "Offer Id Unavailable")
    }

    /**
     * Every argument defaults to null, so an omitted field is posted as null instead of being
     * kept. For example, publishState(installing = true) clears the offer, app and selected app
     * and saves that cleared snapshot.
     */
    fun publishState(installing: Boolean? = null, app: InstalledApp? = null, selectedApp: InstalledApp? = null, offer: Offer? = null) {
        offerLiveData.postValue(offer)
        appLiveData.postValue(app)
        installingState.postValue(installing)
        selectedAppLiveData.postValue(selectedApp)

        saveState(installing, app, selectedApp, offer)
    }

    private fun saveState(installing: Boolean?, app: InstalledApp?, selectedApp: InstalledApp?, offer: Offer?) {
        // PendingState takes app, offer, installing and selectedApp in this order, which differs
        // from this method's parameter order.
        pendingState = PendingState(app, offer, installing, selectedApp)
    }
}
