/*
 * Holds credits-tile data for a screen and exposes it, with a boolean flag, as LiveData. The data
 * can come from the server, a Bundle or the SampleTileData builders. A server load runs only when
 * FeatureGate allows "8.17". It reads three strings from the injected target through reflectively
 * resolved getters, sends them with a per-instance session id to getTlcCredits, and posts the
 * response only when it offers credits. A first-click timestamp is kept in memory and in
 * preferences under one key, so later instances can read it. Every LiveData write uses postValue,
 * so writes may come from any thread and are delivered later.
 */
package o

import android.content.Context
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.launch
import app.EventLogger as EventTracker
import com.brisania.lr_android.di.SharedPreferencesStorage as SurveyWebViewFragment
import common.DateTimeUtils
import javax.inject.Inject
import model.CreditsResponse
import o.ApiResult as PurchaseHandlerPurchaseValidationCallback
import o.BaseViewModel as BaseProviderViewModel

class TileRewardViewModel @Inject constructor(
    private val modelProvider: ApiRepository,
    private val target: Any,
    private val prefs: SurveyWebViewFragment,
    private val config: EventTracker
) : BaseProviderViewModel(modelProvider, target) {

    /**
     * Generated once per instance, so every logged event and the credits request from this
     * instance carry the same id.
     */
    private val sessionId = UUID.randomUUID().toString()
    /**
     * Loaded lazily from preferences. It stays null while neither memory nor the stored string
     * gives a parsable date.
     */
    private var firstClickTime: ZonedDateTime? = null

    private val _tileData = MutableLiveData<CreditsResponse?>()
    private val _flag = MutableLiveData(false)
    val tileData: LiveData<CreditsResponse?> get() = _tileData
    val flag: LiveData<Boolean> get() = _flag

    fun logEvent(eventName: String, eventData: String) {
        config.log(eventName, eventData, correlationId = sessionId)
    }

    /** Posts the credits it holds again, so their observers read them anew. */
    fun refreshCredits() = _tileData.postValue(_tileData.value)

    /**
     * Reads the current value, so a post that has not been delivered yet is not seen. Missing data
     * or a null balance gives 0.
     */
    fun creditsBalance(): Int {
        return tileData.value?.creditsBalance ?: 0
    }

    /**
     * Runs the same eligibility check as sendIfEligible, as part of the base class's load.
     */
    override suspend fun onLoad(context: Context) {
        if (isVersionEligible()) {
            sendQueueItem()
        }
    }

    fun sendIfEligible() {
        if (isVersionEligible()) {
            sendQueueItem()
        }
    }

    /**
     * The stored date is tried first. Only if that also yields null is the current time kept and
     * written back, so an existing stored date is never replaced here.
     */
    fun ensureFirstClickTime() {
        if (firstClickTime == null) {
            val storedValue = prefs.getString("first_click_tlc_earned_tile_date")
            firstClickTime = DateTimeUtils.parseLocalDate(
                storedValue,
                DateTimeFormatter.ISO_ZONED_DATE_TIME
            )
        }
        if (firstClickTime == null) {
            val now = ZonedDateTime.now()
            val rawDate = DateFormatting.format(
                now,
                DateTimeFormatter.ISO_ZONED_DATE_TIME
            )
            firstClickTime = now
            prefs.putString("first_click_tlc_earned_tile_date", rawDate)
        }
    }

    /**
     * Loads the stored date the same way ensureFirstClickTime does, but never writes one.
     */
    fun isFirstClickRecent(): Boolean {
        if (firstClickTime == null) {
            val storedValue = prefs.getString("first_click_tlc_earned_tile_date")
            firstClickTime = DateTimeUtils.parseLocalDate(
                storedValue,
                DateTimeFormatter.ISO_ZONED_DATE_TIME
            )
        }

        // Without a stored first click the tile still counts as recent
        val clickTime = firstClickTime ?: return true
        // toHours truncates, so 71 h 59 min gives 71 and still counts as recent; 72 h or more does
        // not.
        val hoursAgo = Duration.between(clickTime, ZonedDateTime.now()).toHours()
        return hoursAgo < 72
    }

    /** The record that the onboarding completion's elite reward was redeemed. */
    fun setEliteRedeemed(redeemed: Boolean) = prefs.putBoolean("elite_reward_redeemed", redeemed)

    fun setFlag(flag: Boolean) {
        _flag.postValue(flag)
    }

    private fun isVersionEligible(): Boolean {
        return FeatureGate.isEnabled(getViewModelStore(), "8.17")
    }

    /**
     * A null bundle leaves the data as it is. Otherwise whatever the parser returns, null
     * included, is posted.
     */
    fun updateFromBundle(bundle: Bundle?) {
        bundle?.let {
            _tileData.postValue(CreditsBundleParser.parseCredits(it))
        }
    }

    /**
     * All three values must be set before the request is made. A null player or member id returns
     * without any request.
     */
    private fun sendQueueItem() {
        val jwtToken: String
        val playerId: String
        val memberId: String
        // The getters on the target are looked up reflectively and cached by key
        try {
            val ratingMethod = ActiveAnnouncementTileFragment.reflectionCache[-844481318] ?: run {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                (ActiveAnnouncementTileFragment.resolveClass(
                    if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                    TextUtils.lastIndexOf("", '0') + 22,
                    (TextUtils.getCapsMode("", 0, 0) + 15868).toChar()
                ) as Class<*>).getMethod("RatingCompat").also {
                    ActiveAnnouncementTileFragment.reflectionCache[-844481318] = it
                }
            }
            // Cast to a non-null String, so a null token throws here, and the catch below rethrows
            // that error itself.
            jwtToken = (ratingMethod as Method).invoke(target) as String

            val accessMethod = ActiveAnnouncementTileFragment.reflectionCache[1262302070] ?: run {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                (ActiveAnnouncementTileFragment.resolveClass(
                    1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    20 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (15868 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                ) as Class<*>).getMethod("access001").also {
                    ActiveAnnouncementTileFragment.reflectionCache[1262302070] = it
                }
            }
            // Unlike the token, a null here ends the method quietly.
            playerId = (accessMethod as Method).invoke(target) as String? ?: return

            val playbackMethod = ActiveAnnouncementTileFragment.reflectionCache[-241439775] ?: run {
                (ActiveAnnouncementTileFragment.resolveClass(
                    KeyEvent.getMaxKeyCode() shr 16,
                    AndroidCharacter.getMirror('0').code - 27,
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 15868).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat").also {
                    ActiveAnnouncementTileFragment.reflectionCache[-241439775] = it
                }
            }
            memberId = (playbackMethod as Method).invoke(target) as String? ?: return
        } catch (error: Throwable) {
            // Rethrows what the invoked getter threw rather than its wrapper
            throw error.cause ?: error
        }

        // Launched in viewModelScope, so the request is cancelled with the view model, and
        // failures are only logged.
        viewModelScope.launch {
            try {
                val dispatcher = modelProvider
                val response = dispatcher.getTlcCredits(jwtToken, playerId, memberId, sessionId)
                // Results other than Success are ignored, leaving the current data unchanged.
                when (response) {
                    is PurchaseHandlerPurchaseValidationCallback.Success -> {
                        val initialBalance: CreditsResponse? = response.data as CreditsResponse?
                        val relaunchTime: Int = (initialBalance?.creditsOffered) ?: 0
                        // Zero, negative or missing creditsOffered keeps the previous tile data;
                        // for example, creditsOffered 0 posts nothing.
                        if (relaunchTime > 0) {
                            _tileData.postValue(response.data as CreditsResponse?)
                        }
                    }
                    else -> {}
                }
            } catch (exception: Exception) {
                Logger.logException(this, exception)
            }
        }
    }

    /**
     * After delivery, tileData holds null and creditsBalance returns 0.
     */
    fun clearTileData() {
        _tileData.postValue(null)
    }

    /**
     * This and the next two loaders replace the data with fixed objects from SampleTileData
     * instead of a server response.
     */
    fun loadSampleProduct() {
        _tileData.postValue(SampleTileData.createSampleProduct())
    }

    fun loadFirstProduct() {
        _tileData.postValue(SampleTileData.createFirstProduct())
    }

    fun loadCreditsFromServer() {
        _tileData.postValue(SampleTileData.createServerCredits())
    }
}
