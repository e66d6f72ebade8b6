/*
 * Keeps the UI's list of redemptions and the currently selected redemption in LiveData, and runs
 * the network actions around them. These actions load active and archived redemptions, load one
 * redemption's details, archive, create a gift card redemption, accept terms of use and run a few
 * player checks. Most actions first read identifiers and a token from sessionSource through
 * reflective getters cached in ActiveAnnouncementTileFragment.methodCache, and stop early when one
 * is missing. They then launch a coroutine in viewModelScope that calls ApiRepository and maps the
 * result's Success, Error and other cases onto the caller's callback and, for loads and creation,
 * onto the LiveData fields. addRedemption and getPendingGiftCards only see a list after
 * loadRedemptions or setRedemptions has delivered one.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import java.time.ZoneId
import java.time.ZonedDateTime
import account.EarnPointsConfig
import app.Prize
import app.TermsOfUseAgreementData as AcceptTermsBody
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.RedemptionFactory
import com.brisania.lr_android.utils.DateParser
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.viewmodels.Initializable
import javax.inject.Inject
import model.RequirementResponse
import model.TermsOfUseAcceptance as ViewModelProviderNewInstanceFactoryCompanionViewModelKeyImpl
import o.ApiResult as PurchaseHandlerPurchaseValidationCallback
import o.GiftCard as RedeemablePrize

/**
 * sessionSource is typed Any and read only through reflective getters, except in createRedemption,
 * where it is cast to UserManager. appConfig supplies the configId sent with the active-list read
 * and with creation.
 */
class RedemptionViewModel @Inject constructor(
    private val repository: ApiRepository,
    private val sessionSource: Any,
    private val appConfig: AppConfig
) : BaseViewModel(repository, sessionSource), Initializable {

    /**
     * Written only by loadRedemptions on a Success result, so it stays false until the first
     * successful load and keeps its last value after an Error.
     */
    private var archivedRedemptionsAvailable = false
    /**
     * Observed list of active redemptions, replaced as a whole on every post and never set to null
     * by this class.
     */
    private val redemptionsData = MutableLiveData<List<TwoStatePreference>>()
    /**
     * Holds the redemption chosen by the UI or just created, and is read back synchronously by
     * getCurrentRedemption.
     */
    private val selectedRedemptionData = MutableLiveData<TwoStatePreference>()

    fun getRedemptions(): LiveData<List<TwoStatePreference>> = redemptionsData

    fun getSelectedRedemption(): LiveData<TwoStatePreference> = selectedRedemptionData

    /**
     * A null argument is turned into an empty list, so observers never receive null from here.
     */
    fun setRedemptions(redemptions: List<TwoStatePreference>?) {
        redemptionsData.postValue(redemptions ?: emptyList())
    }

    /**
     * Builds a new ArrayList from the current value plus the new item, so observers get a fresh
     * list instance rather than a mutated one. Example: a current value of [a, b] posts [a, b, c]
     * for redemption c.
     */
    private fun addRedemption(redemption: TwoStatePreference) {
        val value = redemptionsData.value
        val list = ArrayList<TwoStatePreference>()
        list.addAll(value ?: emptyList())
        list.add(redemption)
        redemptionsData.postValue(list)
    }

    /**
     * Setting value needs the main thread and makes the choice visible to getCurrentRedemption at
     * once. The postValue after it queues a second main-thread delivery of the same object.
     */
    fun selectRedemption(redemption: TwoStatePreference) {
        selectedRedemptionData.value = redemption
        selectedRedemptionData.postValue(redemption)
    }

    /**
     * When nothing is selected, a new empty TwoStatePreference is returned but not stored, so each
     * call yields a different instance.
     */
    fun getCurrentRedemption(): TwoStatePreference {
        return selectedRedemptionData.value ?: TwoStatePreference()
    }

    fun hasArchivedRedemptions(): Boolean {
        return archivedRedemptionsAvailable
    }

    /**
     * The context is unused, and no callback is passed, so a refresh only updates redemptionsData
     * and the archived flag.
     */
    override suspend fun refresh(context: Context) {
        loadRedemptions()
    }

    // Error codes: 103 when session data or the redemption id is missing, 104 when the token is empty, 100 otherwise.
    fun loadRedemptionDetails(redemption: TwoStatePreference, callback: RedemptionDetailsCallback?) {
        // Session values are resolved reflectively; the resolved methods are cached by key.
        val memberId = try {
            // The getter is looked up once per cache key: on a miss, the object from
            // ActiveAnnouncementTileFragment.loadClass is cast to a Class and searched for the
            // named no-argument method, which is stored under the key. The loadClass arguments are
            // only evaluated on a miss. Every key used in this class is always paired with the
            // same method name, so whichever action runs first fills the entry for all others.
            var method = ActiveAnnouncementTileFragment.methodCache[-241439775]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    TextUtils.indexOf("", "", 0, 0),
                    20 - ExpandableListView.getPackedPositionChild(0L),
                    (15867 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ActiveAnnouncementTileFragment.methodCache[-241439775] = method
            }
            (method as Method).invoke(sessionSource) as String?
        } catch (e: Throwable) {
            // Method.invoke wraps a getter's own exception in an InvocationTargetException, so the
            // cause is rethrown when present. Failures with no cause, such as a failed lookup, are
            // rethrown as they are, and none of them reach the callback.
            throw e.cause ?: e
        }
        // The member id is checked first, so a missing member id reports 103 before the player id
        // or token are read.
        if (memberId == null) {
            callback?.onRedemptionFailed(103)
            return
        }
        val playerId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[1262302070]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    TextUtils.indexOf("", "", 0),
                    21 - ((Process.getThreadPriority(0) + 20) shr 6),
                    (15868 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                ) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache[1262302070] = method
            }
            (method as Method).invoke(sessionSource) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) {
            callback?.onRedemptionFailed(103)
            return
        }
        // The token is cast to a non-null String, so the emptiness check below is the only token
        // test that reports a code.
        val jwtToken = try {
            var method = ActiveAnnouncementTileFragment.methodCache[-844481318]
            if (method == null) {
                val start = TextUtils.indexOf("", '0', 0) + 1
                val elapsedCpuTime = Process.getElapsedCpuTime()
                method = (ActiveAnnouncementTileFragment.loadClass(
                    start,
                    22 - elapsedCpuTime.compareTo(0L),
                    (ExpandableListView.getPackedPositionType(0L) + 15868).toChar()
                ) as Class<*>).getMethod("RatingCompat")
                ActiveAnnouncementTileFragment.methodCache[-844481318] = method
            }
            (method as Method).invoke(sessionSource) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (jwtToken.isEmpty()) {
            callback?.onRedemptionFailed(104)
            return
        }
        // The redemption's own id is checked only after all three session lookups have run.
        val id = redemption.id
        if (id == null) {
            callback?.onRedemptionFailed(103)
            return
        }
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, so the callbacks and LiveData writes below happen on the main thread.
        viewModelScope.launch {
            try {
                // Arguments go in the order redemption id, token, player id, member id.
                val result = repository.write(id, jwtToken, playerId, memberId)
                when (result) {
                    is PurchaseHandlerPurchaseValidationCallback.Success -> {
                        // The callback receives the redemption merged with the response payload,
                        // or null when the response carries no inner data.
                        callback?.onRedemptionLoaded(
                            result.data?.data?.let {
                                CompletedAppActivityTileFragment.mergeRedemption(redemption, it)
                            }
                        )
                        // The redemption passed in is selected, not the merged value handed to the
                        // callback.
                        selectRedemption(redemption)
                    }
                    is PurchaseHandlerPurchaseValidationCallback.Error -> callback?.onRedemptionFailed(result.errorCode)
                    else -> callback?.onRedemptionFailed(100)
                }
            } catch (e: Exception) {
                // Any Exception thrown by the request or by the callbacks above ends in code 100
                // after being logged.
                ErrorLogger.log(this, e)
                callback?.onRedemptionFailed(100)
            }
        }
    }

    /**
     * Missing values are checked in the order member id, player id, redemption id and then token.
     * A missing redemption id is therefore reported before the token is read.
     */
    fun archiveRedemption(redemption: TwoStatePreference, archive: Boolean, callback: ArchiveCallback?) {
        val memberId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[-241439775]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    ImageFormat.getBitsPerPixel(0) + 1,
                    21 - (Process.myPid() shr 22),
                    (ImageFormat.getBitsPerPixel(0) + 15869).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ActiveAnnouncementTileFragment.methodCache[-241439775] = method
            }
            (method as Method).invoke(sessionSource) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) {
            callback?.onArchiveFailed(103)
            return
        }
        val playerId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[1262302070]
            if (method == null) {
                val start = -1 - ExpandableListView.getPackedPositionChild(0L)
                val length = TextUtils.indexOf("", "", 0, 0) + 21
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ActiveAnnouncementTileFragment.loadClass(
                    start,
                    length,
                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 15868).toChar()
                ) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache[1262302070] = method
            }
            (method as Method).invoke(sessionSource) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) {
            callback?.onArchiveFailed(103)
            return
        }
        val id = redemption.id
        if (id == null) {
            callback?.onArchiveFailed(103)
            return
        }
        val jwtToken = try {
            var method = ActiveAnnouncementTileFragment.methodCache[-844481318]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    TextUtils.indexOf("", ""),
                    21 - ExpandableListView.getPackedPositionType(0L),
                    (ExpandableListView.getPackedPositionType(0L) + 15868).toChar()
                ) as Class<*>).getMethod("RatingCompat")
                ActiveAnnouncementTileFragment.methodCache[-844481318] = method
            }
            (method as Method).invoke(sessionSource) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (jwtToken.isEmpty()) {
            callback?.onArchiveFailed(104)
            return
        }
        viewModelScope.launch {
            try {
                // The archive flag is passed straight through, so the same call serves both
                // archiving (true) and its reverse (false).
                val result = repository.loadWithFlag(id, jwtToken, playerId, memberId, archive)
                // On success only onArchived runs. redemptionsData is left as it is, so a list
                // that still shows the item needs a fresh loadRedemptions.
                when (result) {
                    is PurchaseHandlerPurchaseValidationCallback.Success -> callback?.onArchived()
                    is PurchaseHandlerPurchaseValidationCallback.Error -> callback?.onArchiveFailed(result.errorCode)
                    else -> callback?.onArchiveFailed(100)
                }
            } catch (e: Exception) {
                ErrorLogger.log(this, e)
                callback?.onArchiveFailed(100)
            }
        }
    }

    /**
     * Results go only to the callback. redemptionsData and archivedRedemptionsAvailable are not
     * touched.
     */
    fun loadArchivedRedemptions(callback: RedemptionsCallback?) {
        val memberId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[-241439775]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    Color.red(0),
                    21 - (KeyEvent.getMaxKeyCode() shr 16),
                    (15868 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ActiveAnnouncementTileFragment.methodCache[-241439775] = method
            }
            (method as Method).invoke(sessionSource) as String? ?: return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val playerId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[1262302070]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    ViewConfiguration.getFadingEdgeLength() shr 16,
                    ImageFormat.getBitsPerPixel(0) + 22,
                    (ExpandableListView.getPackedPositionGroup(0L) + 15868).toChar()
                ) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache[1262302070] = method
            }
            (method as Method).invoke(sessionSource) as String? ?: return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val jwtToken = try {
            var method = ActiveAnnouncementTileFragment.methodCache[-844481318]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                    21 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (15868 - View.getDefaultSize(0, 0)).toChar()
                ) as Class<*>).getMethod("RatingCompat")
                ActiveAnnouncementTileFragment.methodCache[-844481318] = method
            }
            (method as Method).invoke(sessionSource) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (jwtToken.isEmpty()) {
            callback?.onRedemptionsFailed(104)
            return
        }
        viewModelScope.launch {
            try {
                val list = ArrayList<TwoStatePreference>()
                val result = repository.getArchivedRedemptions(jwtToken, playerId, memberId)
                when (result) {
                    is PurchaseHandlerPurchaseValidationCallback.Success -> {
                        // The payload is cast to a nullable list without checking its element
                        // type.
                        val archived = result.data as List<TwoStatePreference>?
                        if (archived != null) {
                            list.addAll(archived)
                            // Drops entries without an id.
                            list.removeIf { it.id == null }
                            // Example: archived entries [a(id set), b(id null)] reach the callback
                            // as [a].
                            callback?.onRedemptionsLoaded(list)
                        }
                    }
                    is PurchaseHandlerPurchaseValidationCallback.Error -> callback?.onRedemptionsFailed(result.errorCode)
                    else -> callback?.onRedemptionsLoaded(ArrayList())
                }
            } catch (e: Exception) {
                ErrorLogger.log(this, e)
                // Exceptions are reported as an empty successful load rather than through
                // onRedemptionsFailed.
                callback?.onRedemptionsLoaded(ArrayList())
            }
        }
    }

    /**
     * The callback defaults to null, which is how refresh calls it. In that case only
     * redemptionsData and archivedRedemptionsAvailable carry the outcome.
     */
    fun loadRedemptions(callback: RedemptionsCallback? = null) {
        val memberId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[-241439775]
            if (method == null) {
                val start = AndroidCharacter.getMirror('0').code - 48
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val minVolume = AudioTrack.getMinVolume()
                method = (ActiveAnnouncementTileFragment.loadClass(
                    start,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 21,
                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 15868).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ActiveAnnouncementTileFragment.methodCache[-241439775] = method
            }
            (method as Method).invoke(sessionSource) as String? ?: return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val playerId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[1262302070]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    Color.argb(0, 0, 0, 0),
                    KeyEvent.keyCodeFromString("") + 21,
                    (KeyEvent.getDeadChar(0, 0) + 15868).toChar()
                ) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache[1262302070] = method
            }
            (method as Method).invoke(sessionSource) as String? ?: return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val jwtToken = try {
            var method = ActiveAnnouncementTileFragment.methodCache[-844481318]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    ViewConfiguration.getScrollBarSize() shr 8,
                    20 - TextUtils.indexOf("", '0'),
                    (15868 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                ) as Class<*>).getMethod("RatingCompat")
                ActiveAnnouncementTileFragment.methodCache[-844481318] = method
            }
            (method as Method).invoke(sessionSource) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (jwtToken.isEmpty()) {
            callback?.onRedemptionsFailed(104)
            return
        }
        viewModelScope.launch {
            try {
                val list = ArrayList<TwoStatePreference>()
                // Besides the session values, the current appConfig.configId() is sent with the
                // request.
                val result = repository.read(jwtToken, playerId, memberId, appConfig.configId())
                when (result) {
                    is PurchaseHandlerPurchaseValidationCallback.Success -> {
                        // The inner payload is cast to RedemptionResponse, and a missing payload
                        // gives null.
                        val group = result.data?.data as RedemptionResponse?
                        archivedRedemptionsAvailable = group != null && group.hasArchivedRedemptions
                        val redemptions = group?.redemptions
                        if (redemptions != null) {
                            list.addAll(redemptions)
                            // Drops entries without an id.
                            list.removeIf { it.id == null }
                            // The callback receives the filtered list before it is posted, and
                            // both get the same list instance.
                            callback?.onRedemptionsLoaded(list)
                            redemptionsData.postValue(list)
                        } else {
                            // When the response has no redemptions, the list is cleared but the
                            // callback is not invoked.
                            redemptionsData.postValue(list)
                        }
                    }
                    is PurchaseHandlerPurchaseValidationCallback.Error -> callback?.onRedemptionsFailed(result.errorCode)
                    else -> {
                        // Outcomes that are neither Success nor Error clear the list. An Error,
                        // handled above, only notifies the callback and leaves the previous list
                        // in place.
                        callback?.onRedemptionsLoaded(ArrayList())
                        redemptionsData.postValue(ArrayList())
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(this, e)
                callback?.onRedemptionsLoaded(ArrayList())
                // After an exception the list is cleared, and the callback sees an empty load
                // rather than a failure.
                redemptionsData.postValue(ArrayList())
            }
        }
    }

    /**
     * Six session values are read in the order player id, liveUpdateVersion, sessionValue, token,
     * member id and builder. Any of them missing, or an empty token, returns silently without
     * calling the callback.
     */
    fun createRedemption(
        item: Prize,
        count: Int,
        options: List<BonusAward>,
        callback: CreateRedemptionCallback
    ) {
        val playerId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[1262302070]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    ViewConfiguration.getMaximumFlingVelocity() shr 16,
                    21 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (Drawable.resolveOpacity(0, 0) + 15868).toChar()
                ) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache[1262302070] = method
            }
            (method as Method).invoke(sessionSource) as String? ?: return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // liveUpdateVersion is forwarded to the create request as its fifth argument.
        val liveUpdateVersion = try {
            var method = ActiveAnnouncementTileFragment.methodCache[265780857]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    TextUtils.getCapsMode("", 0, 0),
                    20 - TextUtils.indexOf("", '0', 0),
                    (ExpandableListView.getPackedPositionGroup(0L) + 15868).toChar()
                ) as Class<*>).getMethod("MediaSessionCompatQueueItem")
                ActiveAnnouncementTileFragment.methodCache[265780857] = method
            }
            (method as Method).invoke(sessionSource) as String? ?: return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val sessionValue = try {
            var method = ActiveAnnouncementTileFragment.methodCache[1812533877]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 21,
                    (15867 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ActiveAnnouncementTileFragment.methodCache[1812533877] = method
            }
            (method as Method).invoke(sessionSource)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // sessionValue is only tested for null and is not used after this point.
        if (sessionValue == null) {
            return
        }
        val jwtToken = try {
            var method = ActiveAnnouncementTileFragment.methodCache[-844481318]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    KeyEvent.getDeadChar(0, 0),
                    69 - AndroidCharacter.getMirror('0').code,
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 15868).toChar()
                ) as Class<*>).getMethod("RatingCompat")
                ActiveAnnouncementTileFragment.methodCache[-844481318] = method
            }
            (method as Method).invoke(sessionSource) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Unlike the loaders, an empty token ends creation with no callback.
        if (jwtToken.isEmpty()) {
            return
        }
        val memberId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[-241439775]
            if (method == null) {
                val size = View.MeasureSpec.getSize(0)
                val length = Color.green(0) + 21
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ActiveAnnouncementTileFragment.loadClass(
                    size,
                    length,
                    (15869 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ActiveAnnouncementTileFragment.methodCache[-241439775] = method
            }
            (method as Method).invoke(sessionSource) as String? ?: return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val builder = try {
            var method = ActiveAnnouncementTileFragment.methodCache[-1752333670]
            if (method == null) {
                val start = ViewConfiguration.getJumpTapTimeout() shr 16
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ActiveAnnouncementTileFragment.loadClass(
                    start,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 20,
                    (15868 - View.MeasureSpec.getSize(0)).toChar()
                ) as Class<*>).getMethod("addMenuProvider")
                ActiveAnnouncementTileFragment.methodCache[-1752333670] = method
            }
            (method as Method).invoke(sessionSource) as EarnPointsConfig? ?: return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val session = getViewModelStore()
        // Only RedeemablePrize items produce a redemption here. Any other Prize ends creation
        // silently.
        val redemption = if (item is RedeemablePrize) {
            // sessionSource must be a UserManager on this path, or the cast throws before any
            // request is made.
            RedemptionFactory.createGiftRedemption(item, builder, count, options, (sessionSource as UserManager).getAppConfig(), (sessionSource as UserManager).getMember())
        } else {
            null
        }
        // A null redemption stops here without any callback.
        if (redemption == null) {
            return
        }
        viewModelScope.launch {
            try {
                // Arguments go in the order token, player id, member id, redemption,
                // liveUpdateVersion, configId.
                val response = repository.a(
                    jwtToken,
                    playerId,
                    memberId,
                    redemption,
                    liveUpdateVersion,
                    appConfig.configId()
                )
                // A non-empty error message fails the creation, even when data is present.
                val message = response.message
                if (!message.isNullOrEmpty()) {
                    callback.onCreateFailed(message)
                } else {
                    val created = response.data?.data
                    if (created != null) {
                        // The new redemption is appended to the list and posted as the selection
                        // before the callback runs.
                        addRedemption(created)
                        selectedRedemptionData.postValue(created)
                        callback.onRedemptionCreated()
                    } else {
                        // Both a missing payload and an exception report this same fixed message.
                        callback.onCreateFailed("Unable to create redemption")
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(this, e)
                callback.onCreateFailed("Unable to create redemption")
            }
        }
    }

    /**
     * Player id and member id are read first, and either being null calls onTermsFailed. The
     * request itself runs through ApiCall rather than a direct launch.
     */
    fun acceptTerms(termsVersion: Int, callback: AcceptTermsCallback) {
        val playerId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[1262302070]
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(
                    ViewConfiguration.getMaximumFlingVelocity() shr 16,
                    69 - AndroidCharacter.getMirror('0').code,
                    (15868 - TextUtils.getOffsetBefore("", 0)).toChar()
                ) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache[1262302070] = method
            }
            (method as Method).invoke(sessionSource) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) {
            callback.onTermsFailed()
            return
        }
        val memberId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[-241439775]
            if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ActiveAnnouncementTileFragment.loadClass(
                    -1 - packedPositionForChild.compareTo(0L),
                    21 - packedPositionForGroup.compareTo(0L),
                    (TextUtils.getTrimmedLength("") + 15868).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ActiveAnnouncementTileFragment.methodCache[-241439775] = method
            }
            (method as Method).invoke(sessionSource) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) {
            callback.onTermsFailed()
            return
        }
        // The body wraps the requested terms version together with the player id.
        val key = ViewModelProviderNewInstanceFactoryCompanionViewModelKeyImpl(termsVersion, playerId)
        val body = AcceptTermsBody(key)
        // Outcomes are delivered through the ApiCall overrides below, with execute started in
        // viewModelScope.
        object : ApiCall<ActionResponse>() {

            // The token is read inside request, so it is fetched each time ApiCall runs the
            // request, and it is not checked for emptiness.
            override suspend fun request() = repository.write(
                try {
                    var method = ActiveAnnouncementTileFragment.methodCache[-844481318]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ActiveAnnouncementTileFragment.loadClass(
                            currentThreadTimeMillis.compareTo(-1L) - 1,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 21,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 15868).toChar()
                        ) as Class<*>).getMethod("RatingCompat")
                        ActiveAnnouncementTileFragment.methodCache[-844481318] = method
                    }
                    (method as Method).invoke(sessionSource) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                },
                playerId,
                memberId,
                body
            )

            // Only onSuccess and onFailure reach the caller. onResponse does nothing.
            override fun onSuccess(result: ActionResponse) {
                callback.onTermsAccepted()
            }

            override fun onFailure() {
                callback.onTermsFailed()
            }

            override fun onResponse(result: ActionResponse) {}

            // This always answers true, so any retrying is left to ApiCall.execute and its
            // arguments.
            override fun shouldRetry(): Boolean {
                return true
            }
        }.execute("bec57d03-671b-4adf-a74b-48555b7e2029", viewModelScope, 3, "acceptTerms")
    }

    // Unfulfilled gift card redemptions not in status 22 and created within the last 30 days.
    fun getPendingGiftCards(): List<TwoStatePreference> {
        // Reads the current value synchronously, so a list that has been posted but not yet
        // delivered is not seen.
        val value = redemptionsData.value
        return (value ?: emptyList()).filter { redemption ->
            val createdAt = redemption.createdAt
            // A missing createdAt counts as now, so the item passes the age test. The timestamp is
            // read by the app's DateParser.
            val time = createdAt?.let {
                // A createdAt that DateParser cannot parse also falls back to now.
                DateParser.parse(it)?.toInstant()?.atZone(ZoneId.systemDefault())
            } ?: ZonedDateTime.now()
            // Example: an item created 10 days ago expires 20 days from now and passes. One
            // created 31 days ago expired a day ago and is dropped.
            val expiry = time.plusDays(30)
            // prizeType must equal "Giftcard" exactly, with the same case.
            redemption.fulfilledAt == null &&
                redemption.statusCd != 22 &&
                redemption.prizeType == "Giftcard" &&
                !ZonedDateTime.now().isAfter(expiry)
        }
    }

    /**
     * The member id comes from getViewModelStore rather than sessionSource. When it is null, the
     * method does nothing and no callback runs.
     */
    fun loadMemberData(callback: MemberDataCallback) {
        if (getViewModelStore().memberId != null) {
            viewModelScope.launch {
                try {
                    val response = repository.latestTermsOfUseVersion()
                    // The response data may be null and is passed on as it is. Exceptions call
                    // onMemberDataFailed without logging.
                    callback.onMemberDataLoaded(response.data)
                } catch (e: Exception) {
                    callback.onMemberDataFailed()
                }
            }
        }
    }

    /**
     * The player id comes from getViewModelStore. When it is null, nothing is requested and no
     * callback runs.
     */
    fun checkTermsNeeded(callback: TermsCheckCallback) {
        val playerId = getViewModelStore().playerId
        if (playerId != null) {
            viewModelScope.launch {
                try {
                    val response = repository.getNeededTermsOfUseAgreements(playerId)
                    val status = response.data
                    // A missing status or missing needed flag is treated as terms still needed.
                    // Example: data = null gives onTermsChecked(true).
                    callback.onTermsChecked(status?.needed ?: true)
                } catch (e: Exception) {
                    ErrorLogger.log(this, e)
                    callback.onTermsCheckFailed()
                }
            }
        }
    }

    /**
     * A null player id returns silently, and a successful request only calls back when the
     * response carries a success value.
     */
    fun sendPlayerRequest(callback: PlayerRequestCallback) {
        val playerId = try {
            var method = ActiveAnnouncementTileFragment.methodCache[1262302070]
            if (method == null) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ActiveAnnouncementTileFragment.loadClass(
                    if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                    69 - AndroidCharacter.getMirror('0').code,
                    (15868 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                ) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache[1262302070] = method
            }
            (method as Method).invoke(sessionSource) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) {
            return
        }
        viewModelScope.launch {
            try {
                val response = repository.getClaimedGiftCards(playerId)
                val result = response.data
                // Any non-null success counts, false included. A null result or null success calls
                // neither callback method.
                if (result?.success != null) {
                    callback.onRequestSucceeded()
                }
            } catch (e: Exception) {
                ErrorLogger.log(this, e)
                // Only exceptions reach onRequestFailed.
                callback.onRequestFailed()
            }
        }
    }

    /**
     * Used by acceptTerms. onTermsFailed carries no code and covers both missing session values
     * and a failed ApiCall.
     */
    interface AcceptTermsCallback {
        fun onTermsAccepted()

        fun onTermsFailed()
    }

    /**
     * Used by archiveRedemption. The code is 103, 104, 100 or the Error result's own code.
     */
    interface ArchiveCallback {
        fun onArchived()

        fun onArchiveFailed(code: Int)
    }

    /**
     * Used by checkTermsNeeded, where an absent status arrives as needed = true.
     */
    interface TermsCheckCallback {
        fun onTermsChecked(needed: Boolean)

        fun onTermsCheckFailed()
    }

    /**
     * Used by loadRedemptionDetails. onRedemptionLoaded receives null when the response has no
     * inner data.
     */
    interface RedemptionDetailsCallback {
        fun onRedemptionLoaded(redemption: TwoStatePreference?)

        fun onRedemptionFailed(code: Int)
    }

    /**
     * Shared by loadRedemptions and loadArchivedRedemptions. Exceptions and unexpected results
     * arrive as an empty onRedemptionsLoaded, and onRedemptionsFailed carries 104 or an Error
     * result's code.
     */
    interface RedemptionsCallback {
        fun onRedemptionsLoaded(redemptions: List<TwoStatePreference>)

        fun onRedemptionsFailed(code: Int)
    }

    /**
     * Used by createRedemption. The failure message is either the server's non-empty message or a
     * fixed fallback text.
     */
    interface CreateRedemptionCallback {
        fun onRedemptionCreated()

        fun onCreateFailed(message: String)
    }

    /**
     * Used by sendPlayerRequest, which calls onRequestFailed only after an exception.
     */
    interface PlayerRequestCallback {
        fun onRequestSucceeded()

        fun onRequestFailed()
    }

    /**
     * Used by loadMemberData. The Release argument is the response data from
     * latestTermsOfUseVersion and may be null.
     */
    interface MemberDataCallback {
        fun onMemberDataLoaded(data: Release?)

        fun onMemberDataFailed()
    }
}
