/*
 * Drives a tour registration screen: checkTour and checkRegistration read a token, a player id and
 * a session value from mediaItem through reflected accessors, send them to the repository inside
 * viewModelScope, and report the outcome through TourCallback or StatusCallback. Several accessors
 * share cache keys across methods, so the first method to run fills the entry and every later call
 * reuses that Method. A successful status is published through registrationData, and its start and
 * registration times are passed back to mediaItem as text. checkTour reaches loadTour only through
 * its country, flag and loading checks, and loading starts out false.
 */
package app

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import app.RrStatusInfo as RegistrationStatus
import javax.inject.Inject
import o.ActiveAnnouncementTileFragment
import o.BaseViewModel
import o.Country
import o.ApiRepository as TourRepository

// Session accessors are resolved reflectively and cached in ActiveAnnouncementTileFragment.methodCache by key.
class TourRegistrationViewModel @Inject constructor(private val offerFragment: TourRepository, private val mediaItem: Any) : BaseViewModel(offerFragment, mediaItem) {
    /**
     * Starts false from init; getLoadingState hands out this same mutable object, so a caller that
     * sets it true is what lets the final check in checkTour call loadTour.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Holds the last status read with code 0: loadTour stores any non-null status, while
     * checkRegistration stores one only when rrStatus is registered.
     */
    private val registrationData: MutableLiveData<RegistrationStatus> = MutableLiveData()
    /**
     * Set false in init and exposed through registeredState as this same mutable object, so
     * callers can write it as well as observe it.
     */
    private val registered: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both flags start as false rather than null, so a check such as loading.value == true stays
     * false until a caller sets it.
     */
    init {
        registered.setValue(false)
        loading.setValue(false)
    }

    fun getLoadingState(): MutableLiveData<Boolean> {
        return loading
    }

    fun getTourStart(): String {
        return startDate
    }

    fun setTourStart(str: String) {
        startDate = str
    }

    /** The Authorization a message hands the Reward Rush page with its link; none until one does. */
    var messageAuthorization: String? = null

    fun getTourEnd(): String {
        return endDate
    }

    fun setTourEnd(str: String) {
        endDate = str
    }

    fun getRegistration(): LiveData<RegistrationStatus> {
        return registrationData
    }

    val registeredState: MutableLiveData<Boolean>
        get() {
            return registered
        }

    /**
     * Calls the cached no-argument addContentView accessor on mediaItem and casts its result to
     * String; a null or non-String result fails that cast with an exception.
     */
    fun getStoredString(): String {
        try {
            // The cache is checked first so the reflective lookup below runs only when no Method
            // is stored under this key yet.
            var method = ActiveAnnouncementTileFragment.methodCache.get(89175768)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16, 21 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (15867 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>).getMethod("addContentView")
                ActiveAnnouncementTileFragment.methodCache.put(89175768, method)
            }
            return (method as Method).invoke(mediaItem) as String
        } catch (th: Throwable) {
            // Method.invoke wraps the called method's exception in an InvocationTargetException;
            // rethrowing its cause lets callers see the original exception, and a throwable with
            // no cause is rethrown as it is.
            throw th.cause ?: th
        }
    }

    /**
     * Only US accounts go through the flag and region checks; there loadTour runs at once when
     * both reflected results are false, and otherwise control falls through to the loading check.
     * For any other country code loadTour runs only when loading holds true, so a non-US user with
     * loading false gets no callback at all.
     */
    fun checkTour(callback: TourCallback) {
        if (getCountryCode() == Country.US.isoCode) {
            val flag = try {
                var method = ActiveAnnouncementTileFragment.methodCache.get(266740038)
                if (method == null) {
                    method = (ActiveAnnouncementTileFragment.loadClass(android.os.Process.getGidForName("") + 1, 69 - AndroidCharacter.getMirror('0').code, (15868 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>).getMethod("getSavedStateRegistry")
                    ActiveAnnouncementTileFragment.methodCache.put(266740038, method)
                }
                (method as Method).invoke(mediaItem) as Boolean
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            if (!flag) {
                val region = getRegion()
                val regionFlag = try {
                    var method = ActiveAnnouncementTileFragment.methodCache.get(-1449808895)
                    if (method == null) {
                        // The lookup names RegionInfo as the parameter type, so the cached Method
                        // matches the single-argument call below that passes getRegion's result.
                        method = (ActiveAnnouncementTileFragment.loadClass(1 - java.lang.Long.signum(SystemClock.elapsedRealtime()), 21 - TextUtils.getTrimmedLength(""), (TextUtils.getCapsMode("", 0, 0) + 15868).toChar()) as Class<*>).getMethod("read", RegionInfo::class.java)
                        ActiveAnnouncementTileFragment.methodCache.put(-1449808895, method)
                    }
                    (method as Method).invoke(mediaItem, region) as Boolean
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                if (!regionFlag) {
                    loadTour(callback)
                    // The early return keeps the loading check below from starting a second
                    // loadTour for the same callback.
                    return
                }
            }
        }
        // value may be null as well as false; comparing with true treats null as not loading.
        if (loading.value == true) {
            loadTour(callback)
        }
    }

    /**
     * Token and player id are read before the coroutine starts, so exceptions from those reflected
     * calls reach the caller of checkTour instead of callback.onError; everything after launch is
     * caught and turned into onError.
     */
    private fun loadTour(callback: TourCallback) {
        val jwtToken = try {
            var method = ActiveAnnouncementTileFragment.methodCache.get(-844481318)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(-1 - MotionEvent.axisFromString(""), 20 - TextUtils.indexOf("", '0', 0), (15868 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>).getMethod("RatingCompat")
                ActiveAnnouncementTileFragment.methodCache.put(-844481318, method)
            }
            (method as Method).invoke(mediaItem) as String
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        val playerId = try {
            var method2 = ActiveAnnouncementTileFragment.methodCache.get(1262302070)
            if (method2 == null) {
                method2 = (ActiveAnnouncementTileFragment.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0), 21 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), (15916 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache.put(1262302070, method2)
            }
            (method2 as Method).invoke(mediaItem) as String?
        } catch (th: Throwable) {
            throw th.cause ?: th
        } ?: return
        // viewModelScope cancels this job when the ViewModel is cleared, and its main-thread
        // dispatcher allows the setValue calls below.
        viewModelScope.launch {
            try {
                val viewModel = offerFragment
                val sessionValue = try {
                    var method = ActiveAnnouncementTileFragment.methodCache.get(-980412612)
                    if (method == null) {
                        method = (ActiveAnnouncementTileFragment.loadClass(android.os.Process.myPid() shr 22, View.resolveSize(0, 0) + 21, (Drawable.resolveOpacity(0, 0) + 15868).toChar()) as Class<*>).getMethod("MediaSessionCompatResultReceiverWrapper")
                        ActiveAnnouncementTileFragment.methodCache.put(-980412612, method)
                    }
                    (method as Method).invoke(mediaItem) as String
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                val result = viewModel.getTourAvailability(jwtToken, playerId, sessionValue)
                if (result is ApiResult.Response) {
                    // Code 0 is the only success. A Response with any other code is passed to
                    // ErrorHandler and reported as unavailable, while a non-Response result is
                    // reported as an error.
                    if (result.code == 0) {
                        val status = result.data as RegistrationStatus?
                        if (status != null) {
                            registrationData.setValue(status)
                            if (status.rrStatus == "registered") {
                                callback.onRegistered()
                            } else if (status.rrStatus != "none" && status.rrStatus != "pending" && (status.rrStatus != "failed" || status.rrTourStart == null || status.rrTourEnd == null)) {
                                callback.onUnAvailable(status.rrStatus)
                            } else {
                                // A null start becomes the text "null", which isInRange cannot
                                // parse, so a none or pending status without dates ends in
                                // onUnAvailable() with no status.
                                val tourStartText = status.rrTourStart.toString()
                                try {
                                    var method2 = ActiveAnnouncementTileFragment.methodCache.get(-1601215685)
                                    if (method2 == null) {
                                        method2 = (ActiveAnnouncementTileFragment.loadClass(ViewConfiguration.getTouchSlop() shr 8, TextUtils.getCapsMode("", 0, 0) + 21, (15867 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).toChar()) as Class<*>).getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver", String::class.java)
                                        ActiveAnnouncementTileFragment.methodCache.put(-1601215685, method2)
                                    }
                                    (method2 as Method).invoke(mediaItem, tourStartText)
                                } catch (th: Throwable) {
                                    throw th.cause ?: th
                                }
                                // The start has already been handed to mediaItem at this point, so
                                // it is passed on even when the result is onUnAvailable.
                                if (isInRange(status.rrTourStart.toString(), status.rrTourEnd.toString())) {
                                    callback.onInRange()
                                } else {
                                    callback.onUnAvailable()
                                }
                            }
                        }
                    } else {
                        ErrorHandler.handleCode(this, result.code)
                        callback.onUnAvailable()
                    }
                } else {
                    ErrorHandler.handleCode(this, result.code)
                    callback.onError()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onError()
            }
        }
    }

    /**
     * Reads the same token, player id and session value as loadTour under the same cache keys, so
     * whichever of the two runs first fills each entry and the other reuses that Method without
     * its own lookup. The two reads before launch are outside the catch below, so their exceptions
     * go to the caller.
     */
    fun checkRegistration(callback: StatusCallback) {
        val jwtToken = try {
            var method = ActiveAnnouncementTileFragment.methodCache.get(-844481318)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16, TextUtils.getOffsetAfter("", 0) + 21, (15868 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>).getMethod("RatingCompat")
                ActiveAnnouncementTileFragment.methodCache.put(-844481318, method)
            }
            (method as Method).invoke(mediaItem) as String
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        val playerId = try {
            var method2 = ActiveAnnouncementTileFragment.methodCache.get(1262302070)
            if (method2 == null) {
                method2 = (ActiveAnnouncementTileFragment.loadClass(View.MeasureSpec.getSize(0), TextUtils.indexOf("", "", 0, 0) + 21, (java.lang.Long.signum(SystemClock.uptimeMillis()) + 15867).toChar()) as Class<*>).getMethod("access001")
                ActiveAnnouncementTileFragment.methodCache.put(1262302070, method2)
            }
            (method2 as Method).invoke(mediaItem) as String?
        } catch (th: Throwable) {
            throw th.cause ?: th
        } ?: return
        viewModelScope.launch {
            try {
                val viewModel = offerFragment
                val sessionValue = try {
                    var method = ActiveAnnouncementTileFragment.methodCache.get(-980412612)
                    if (method == null) {
                        method = (ActiveAnnouncementTileFragment.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16, 20 - ExpandableListView.getPackedPositionChild(0L), ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15868).toChar()) as Class<*>).getMethod("MediaSessionCompatResultReceiverWrapper")
                        ActiveAnnouncementTileFragment.methodCache.put(-980412612, method)
                    }
                    (method as Method).invoke(mediaItem) as String
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                val result = viewModel.getRegistrationStatus(jwtToken, playerId, sessionValue)
                // A non-Response result is an error. A Response with a non-zero code or no data is
                // treated as a retry: onRetryAfter receives rrRetryAfter as text, which is "null"
                // when the data or the field is null, and then ErrorHandler runs and mediaItem is
                // reset.
                if (result !is ApiResult.Response) {
                    ErrorHandler.handleCode(this, result.code)
                    callback.onError()
                } else if (result.code != 0 || result.data == null) {
                    val status = result.data as RegistrationStatus?
                    callback.onRetryAfter((status?.rrRetryAfter).toString())
                    ErrorHandler.handleCode(this, result.code)
                    resetState()
                } else {
                    val status = result.data as RegistrationStatus
                    val rrStatus = status.rrStatus
                    // A null rrStatus ends here with no callback; any value other than registered,
                    // for example pending, goes to onNotRegistered.
                    if (rrStatus != null) {
                        if (rrStatus != "registered") {
                            callback.onNotRegistered()
                        } else {
                            // Only a registered status is published, and its start and
                            // registration time are passed to mediaItem as text before
                            // onRegistered is called.
                            registrationData.setValue(status)
                            val tourStartText = status.rrTourStart.toString()
                            try {
                                var method2 = ActiveAnnouncementTileFragment.methodCache.get(-1601215685)
                                if (method2 == null) {
                                    method2 = (ActiveAnnouncementTileFragment.loadClass(ImageFormat.getBitsPerPixel(0) + 1, TextUtils.indexOf("", "", 0) + 21, ((ViewConfiguration.getTapTimeout() shr 16) + 15868).toChar()) as Class<*>).getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver", String::class.java)
                                    ActiveAnnouncementTileFragment.methodCache.put(-1601215685, method2)
                                }
                                (method2 as Method).invoke(mediaItem, tourStartText)
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            val registeredAtText = status.rrRegisteredAt.toString()
                            try {
                                var method3 = ActiveAnnouncementTileFragment.methodCache.get(333656747)
                                if (method3 == null) {
                                    method3 = (ActiveAnnouncementTileFragment.loadClass(TextUtils.getTrimmedLength(""), java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 21, (15867 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>).getMethod("MediaDescriptionCompat", String::class.java)
                                    ActiveAnnouncementTileFragment.methodCache.put(333656747, method3)
                                }
                                (method3 as Method).invoke(mediaItem, registeredAtText)
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            callback.onRegistered()
                        }
                    }
                }
            } catch (e: Exception) {
                // Unlike loadTour, failures here go through ErrorHandler.handleException before
                // onError.
                ErrorHandler.handleException(this, e)
                callback.onError()
            }
        }
    }

    // True when the current time is after the start and more than two days before the end.
    private fun isInRange(str: String, str2: String): Boolean {
        try {
            val formatter = DateFormats.dateTimeFormatter()
            val start = LocalDateTime.parse(str, formatter)
            val end = LocalDateTime.parse(str2, formatter).minus(2L, ChronoUnit.DAYS)
            val now = TimeProvider.now()
            return now.isAfter(start) && now.isBefore(end)
        } catch (e: DateTimeParseException) {
            return false
        }
    }

    fun isThresholdReached(): Boolean {
        try {
            var method = ActiveAnnouncementTileFragment.methodCache.get(1186325706)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ActiveAnnouncementTileFragment.loadClass(TextUtils.indexOf("", ""), 22 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), (TextUtils.lastIndexOf("", '0', 0) + 15869).toChar()) as Class<*>).getMethod("createFullyDrawnExecutor")
                ActiveAnnouncementTileFragment.methodCache.put(1186325706, method)
            }
            // The reflected accessor's Int is compared inclusively against 20: 19 gives false,
            // while 20 and above give true.
            return (method as Method).invoke(mediaItem) as Int >= 20
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
    }

    /**
     * Called by checkRegistration after a non-zero code or an empty response; it invokes a
     * no-argument accessor on mediaItem and ignores any value it returns.
     */
    private fun resetState() {
        try {
            var method = ActiveAnnouncementTileFragment.methodCache.get(-337034012)
            if (method == null) {
                method = (ActiveAnnouncementTileFragment.loadClass(ViewConfiguration.getTouchSlop() shr 8, 21 - TextUtils.indexOf("", "", 0, 0), (TextUtils.lastIndexOf("", '0') + 15869).toChar()) as Class<*>).getMethod("getDefaultViewModelCreationExtras")
                ActiveAnnouncementTileFragment.methodCache.put(-337034012, method)
            }
            (method as Method).invoke(mediaItem)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
    }

    interface StatusCallback {
        fun onNotRegistered()

        fun onError()

        fun onRegistered()

        /**
         * retryAfter is the status's rrRetryAfter turned into text, so it can be "null" when the
         * server sent none.
         */
        fun onRetryAfter(retryAfter: String)
    }

    interface TourCallback {
        fun onInRange()

        fun onRegistered()

        /**
         * checkTour's path passes the server's status string only when that status alone rules the
         * tour out; failed codes, dates outside the range or unparsable dates use the null
         * default.
         */
        fun onUnAvailable(status: String? = null)

        fun onError()
    }
}
