/*
 * Holds offer-screen state in four LiveData streams and loads app details, click events and
 * redirect URLs through the repository in viewModelScope coroutines. updateState posts all four
 * values together and keeps them as a pending snapshot, which restorePending re-posts until
 * clearState drops it. loadAppDetails first reads two values from target reflectively and stops
 * early if either is null, then loads by key and pushes the app into state. Failures inside the
 * launched coroutines go to ErrorReporter instead of reaching the caller.
 */
package offers

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch

class OfferViewModel @InjectConstructor constructor(
    private val target: Any,
    private val provider: OfferRepository,
    private val prefs: PreferenceStore
) : ViewModel() {

    private val permissionGranted = MutableLiveData<Boolean?>()
    private val offer = MutableLiveData<Offer?>()
    private val app = MutableLiveData<AppInfo?>()
    private val cachedApp = MutableLiveData<AppInfo?>()
    /**
     * Last snapshot written by updateState; null before the first update or after clearState, in
     * which case restorePending posts nothing.
     */
    private var pendingState: PendingState? = null

    val permissionGrantedLiveData: LiveData<Boolean?>
        get() = permissionGranted

    val offerLiveData: LiveData<Offer?>
        get() = offer

    val appLiveData: LiveData<AppInfo?>
        get() = app

    val cachedAppLiveData: LiveData<AppInfo?>
        get() = cachedApp

    /**
     * Every argument defaults to null, so any stream not passed is cleared rather than kept:
     * updateState(app = x) also posts null to offer, permissionGranted and cachedApp.
     */
    fun updateState(granted: Boolean? = null,
                    app: AppInfo? = null,
                    cachedApp: AppInfo? = null,
                    offer: Offer? = null) {
        // postValue delivers on the main thread later, so reading a stream's value right after
        // this call may still give the old value.
        this.offer.postValue(offer)
        this.app.postValue(app)
        this.permissionGranted.postValue(granted)
        this.cachedApp.postValue(cachedApp)
        savePending(granted, app, cachedApp, offer)
    }

    private fun savePending(
        granted: Boolean?,
        app: AppInfo?,
        cachedApp: AppInfo?,
        offer: Offer?
    ) {
        pendingState = PendingState(
            offer = offer,
            app = app,
            granted = granted,
            cachedApp = cachedApp
        )
    }

    fun restorePending() {
        pendingState?.let {
            this.app.postValue(it.app)
            this.offer.postValue(it.offer)
            this.permissionGranted.postValue(it.granted)
            this.cachedApp.postValue(it.cachedApp)
        }
    }

    fun clearState() {
        this.pendingState = null
    }

    /**
     * Prefers the app's bundle and falls back to the package name in its offer's app details; it
     * reads the last delivered value, so it is null before any post lands.
     */
    fun currentPackageName(): String? = app.value?.bundle
        ?: app.value?.offer?.appDetails?.packageName

    fun loadAppDetails(app: AppInfo) {
        val appId = app.id ?: return

        // Reads the player id from the target reflectively; looked-up methods are cached by key.
        val id: String = try {
            var method = ReflectionHelper.methods.get(1812533877)
            if (method == null) {
                method = (ReflectionHelper.findClass(
                    TextUtils.getOffsetAfter("", 0),
                    Process.getGidForName("") + 22,
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 15868).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ReflectionHelper.methods.put(1812533877, method)
            }
            // A null result here ends the load silently, before any coroutine is started.
            if ((method as Method).invoke(target) == null) {
                return
            }

            var idMethod = ReflectionHelper.methods.get(1262302070)
            if (idMethod == null) {
                idMethod = (ReflectionHelper.findClass(
                    ViewConfiguration.getEdgeSlop() shr 16,
                    ExpandableListView.getPackedPositionChild(0L) + 22,
                    (15868 - Color.red(0)).toChar()
                ) as Class<*>).getMethod("access001")
                ReflectionHelper.methods.put(1262302070, idMethod)
            }
            (idMethod as Method).invoke(target) as String? ?: return
        } catch (e: Throwable) {
            // Reflective invoke wraps exceptions thrown by the called method in
            // InvocationTargetException; rethrowing the cause hands the caller the original error.
            throw e.cause ?: e
        }

        viewModelScope.launch {
            try {
                val response = provider.loadByKey(id, appId)

                // Posts only the app, which also clears offer, permission and cachedApp; the
                // response is used only for its session id.
                updateState(app = app)

                // A missing session id is reported as an empty string.
                ErrorReporter.report(this, response.sessionId() ?: "")
            } catch (ex: Exception) {
                ErrorReporter.reportError(this, ex)
            }
        }
    }

    fun loadOffer(offer: Offer) {
        val clickId = offer.clickId ?: return

        val userId = offer.id
        // A missing clickId returns silently, but a missing offer id is logged before returning;
        // in both cases no request is sent.
        if (userId == null) {
            ErrorReporter.log(this, "Offer Id Unavailable")
            return
        }

        viewModelScope.launch {
            try {
                provider.sendClick(userId, clickId)
            } catch (ex: Exception) {
                ErrorReporter.reportError(this, ex)
            }
        }
    }

    fun loadRedirectUrl(offer: Offer): LiveData<String?> {
        // A new LiveData is made for each call; it never receives a value when the tracking pixel
        // is null or empty, or when the request throws.
        val redirectUrlLiveData = MutableLiveData<String?>()

        if (offer.trackingPixel.isNullOrEmpty()) {
            return redirectUrlLiveData
        }

        viewModelScope.launch {
            try {
                val response = provider.loadListPreference(offer.trackingPixel!!)
                // A missing body, data or url posts null.
                val value = response.body()?.data?.url

                redirectUrlLiveData.postValue(value)
            } catch (ex: Exception) {
                ErrorReporter.reportError(this, ex)
            }
        }

        return redirectUrlLiveData
    }

    fun isPermissionGranted(): Boolean {
        // Shares one preference key with setPermissionGranted and is separate from the
        // permissionGranted LiveData.
        return prefs.getFlag("grantedExistingAppsPermissions")
    }

    fun setPermissionGranted(value: Boolean) {
        prefs.setFlag("grantedExistingAppsPermissions", value)
    }

    /**
     * Unlike updateState, this leaves cachedApp and pendingState untouched, so restorePending can
     * still bring back the earlier values.
     */
    fun resetLiveData() {
        offer.postValue(null)
        permissionGranted.postValue(null)
        app.postValue(null)
    }

}
