/*
 * Holds the current spotlight offer in LiveData and loads it from the provider, using three
 * strings read reflectively from the injected user data. A completed-offer id is kept in
 * preferences with an in-memory copy. Every load failure clears that id. Realtime state events
 * change the held offer in place and post it again, so observers see the new state.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import javax.inject.Inject
import com.brisania.lr_android.di.LocalStorage as SharedPreferencesHelper
import com.brisania.lr_android.utils.ErrorLogger
import o.ActiveAnnouncementTileFragment as ReflectionCache
import o.ApiResult as OfferResult
import o.ApiRepository as OfferProviderEntity

class SpotlightViewModel @Inject constructor(
    private val userData: Any,
    private val prefs: SharedPreferencesHelper,
    private val provider: OfferProviderEntity
) : ViewModel(), core.BriefInfoService {

    private val _offer = MutableLiveData<Offer>()
    val offer: LiveData<Offer> get() = _offer

    /**
     * Null means preferences have not been read yet. If nothing is stored, the getter reads
     * preferences again on every access.
     */
    private var _cachedOfferId: String? = null
    val cachedOfferId: String?
        get() {
            if (_cachedOfferId == null) {
                _cachedOfferId = prefs.getString("spotlight_completed_offer_id")
            }
            return _cachedOfferId
        }

    /**
     * Sets the memory copy as well as preferences, so the next getter call returns without reading
     * preferences.
     */
    fun saveCachedOfferId(offerId: String) {
        _cachedOfferId = offerId
        prefs.putString("spotlight_completed_offer_id", offerId)
    }

    /**
     * After removal, the next getter call reads preferences again and gets whatever they now
     * return for the key.
     */
    private fun clearCachedOfferId() {
        _cachedOfferId = null
        prefs.remove("spotlight_completed_offer_id")
    }

    private val currentOffer:Offer?
        get () = _offer.value

    /**
     * Posts the same object again, so observers fire after its fields have been changed in place.
     */
    fun refreshOffer() {
        _offer.postValue(_offer.value)
    }
    fun updateSpotlightState(offerId: String?, spotlightState: String?) {
        // Only the loaded offer is updated. If no offer is loaded and offerId is null, null equals
        // null, so a null value is posted again.
        if (offer.value?.id == offerId){
            // apply changes the existing object and returns it, so the same reference is posted.
            _offer.postValue(_offer.value?.apply {
                this.spotlightState = spotlightState
            })
        }
    }
    /** The realtime event spotlight_offer_updated: the offer's id and new state. */
    override fun updateSpotlightOffer(offerId: String?, state: String?) = updateSpotlightState(offerId, state)

    fun isOfferActionable(status:String): Boolean {
        // With no offer loaded, any status counts as actionable. With an offer loaded, "installed"
        // gives true and any status not listed gives false.
        currentOffer ?: return true
        return when(status) {
            "unconfirmed", "confirmed", "installed" -> true
            else -> false
        }
    }
    /**
     * If playerId or memberId comes back null, the method returns before launching. Nothing is
     * posted and the cached id stays as it is.
     */
    fun loadSpotlightOffer() {
        // The user data getters are resolved reflectively and cached by key
        val playerId = try {
            // Each getter is resolved once per key, then reused from the shared cache.
            var method = ReflectionCache.methodCache[1262302070]
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                    TextUtils.getTrimmedLength("") + 21,
                    (15867 - TextUtils.indexOf("", '0', 0)).toChar()
                ) as Class<*>).getMethod("access001")
                ReflectionCache.methodCache[1262302070] = method
            }
            (method as Method).invoke(userData) as String? ?: return
        } catch (e: Throwable) {
            // Rethrows the wrapped cause when there is one, so callers see the getter's own
            // exception rather than the reflection wrapper.
            throw e.cause ?: e
        }
        val memberId = try {
            var method = ReflectionCache.methodCache[-241439775]
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    View.resolveSize(0, 0),
                    20 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15867).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ReflectionCache.methodCache[-241439775] = method
            }
            (method as Method).invoke(userData) as String? ?: return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val token = try {
            var method = ReflectionCache.methodCache[-844481318]
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    SystemClock.uptimeMillis().compareTo(0L) - 1,
                    20 - ExpandableListView.getPackedPositionChild(0L),
                    (((Process.getThreadPriority(0) + 20) shr 6) + 15868).toChar()
                ) as Class<*>).getMethod("RatingCompat")
                ReflectionCache.methodCache[-844481318] = method
            }
            (method as Method).invoke(userData) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        viewModelScope.launch {
            try {
                // A null token is sent as an empty string.
                when (val response = provider.loadWithParams(token.orEmpty(), playerId, memberId)) {
                    is OfferResult.Success -> {
                        response.data?.offer?.let {
                            _offer.postValue(it)
                        } ?: run {
                            // A success that carries no offer is treated like a failure: the
                            // cached id is cleared and the problem is logged.
                            clearCachedOfferId()
                            ErrorLogger.log(this, "Spotlight Offer is null")
                        }
                    }
                    else -> {
                        clearCachedOfferId()
                        ErrorLogger.log(this, ErrorMessageFormatter.format(response.message))
                    }
                }
            } catch (e: Exception) {
                // Cancellation, for example when viewModelScope is cleared, is rethrown rather
                // than logged, and the cached id is kept.
                if (e is CancellationException) throw e
                clearCachedOfferId()
                ErrorLogger.logError(this, e)
            }
        }
    }
}
