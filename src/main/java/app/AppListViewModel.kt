/*
 * Keeps an app list (installed and uninstalled entries), a selected app and a pending app in
 * LiveData for observers, and fills the list from AppListRepository. Loads start through loadApp
 * or refresh, which run loadState. loadState reads several values by reflection from the context
 * object through contextGetter, passes them to the repository, and then publishes the result
 * through setState. setState drops apps whose offer id is missing or appears in a reflectively
 * fetched array. The lookup helpers read whatever state was last stored. Many updates use
 * postValue, so a read of stateLive.value right after a post may still see the older state.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.lang.reflect.Method

/**
 * context is typed Any because it is only used as the receiver for reflective calls in
 * contextGetter.
 */
class AppListViewModel @Injectable constructor(
    val context: Any,
    private val loadAppListUseCase: AppListRepository
) : ViewModel(), MessageSource {
    /**
     * Its value is null until the first load or post lands; currentState() turns that null into
     * two empty lists.
     */
    private var stateLive = MutableLiveData<AppListState>()
    private val selectedLive = MutableLiveData<AppEntry>()
    private val pendingLive = MutableLiveData<AppEntry>()

    val state: LiveData<AppListState>
        get() = stateLive
    val selected: LiveData<AppEntry>
        get() = selectedLive
    val pending: LiveData<AppEntry>
        get() = pendingLive

    private var inProgress = false

    fun setInProgress(value: Boolean) {
        inProgress = value
    }

    /**
     * Overrides the MessageSource hook; appContext is ignored and the load runs with no callback.
     */
    override suspend fun loadApp(appContext: Context) {
        loadState()
    }

    /**
     * The incoming state is filtered before posting, so observers never see apps with an excluded
     * or missing offer id.
     */
    fun setState(state: AppListState?) {
        stateLive.postValue(filterEligibleApps(state))
    }

    /**
     * Moves the given apps from installed to uninstalled on the current state object itself; if no
     * state is stored yet, nothing is added and null is posted.
     */
    fun addApps(apps: List<AppEntry>) {
        val current = stateLive.value
        current?.uninstalledApps?.addAll(apps)
        current?.installedApps?.removeAll(apps.toSet())
        stateLive.postValue(current)
    }

    fun currentState(): AppListState {
        return stateLive.value ?: AppListState(ArrayList(), ArrayList())
    }

    /**
     * The callback gets null in every path except a successful load, where it receives the data of
     * the returned value.
     */
    fun loadWithCallback(offerId: String, cb: OnStoreLoaded) {
        val activeKey = contextGetter(1812533877, "MediaDescriptionCompat") {
            ReflectionRegistry.resolveClass(
                ViewConfiguration.getScrollDefaultDelay() shr 16,
                TextUtils.getTrimmedLength("") + 21,
                (TextUtils.getTrimmedLength("") + 15868).toChar()
            )
        }
        // This path reports synchronously on the calling thread; the other paths report later from
        // the coroutine.
        if (activeKey == null) {
            cb.onLoaded(null)
            return
        }
        viewModelScope.launch {
            try {
                when (val result = loadAppListUseCase.loadListPreference(offerId)) {
                    is ReceiveResult.Success -> cb.onLoaded(result.value?.data)
                    is ReceiveResult.Failure -> {
                        // Inside launch, this refers to the coroutine scope, not the view model; a
                        // null failure message is sent as an empty string.
                        EventReporter.send(this, result.message ?: "")
                        cb.onLoaded(null)
                    }
                    else -> cb.onLoaded(null)
                }
            } catch (e: Exception) {
                EventReporter.report(this, e)
                cb.onLoaded(null)
            }
        }
    }

    fun setPending(pendingLive: AppEntry) {
        this.pendingLive.postValue(pendingLive)
    }

    /**
     * Replaces any installed entry that has the same id, and appends the app when none matches.
     * The list is edited in place and then wrapped in a new AppListState. Because it uses setValue
     * rather than postValue, LiveData requires this to run on the main thread.
     */
    fun replaceInstalled(app: AppEntry) {
        val list = currentState().installedApps
        val existing = list.firstOrNull { it.id == app.id }
        if (existing != null) {
            list.remove(existing)
        }
        list.add(app)
        stateLive.value = AppListState(list, currentState().uninstalledApps)
    }

    fun clearSelected() {
        selectedLive.postValue(null)
    }

    /**
     * Installed apps are searched first, so when an offer id appears in both lists the installed
     * entry wins; it returns null when no state is stored.
     */
    fun findByOfferId(offerId: String): AppEntry? {
        stateLive.value?.installedApps?.firstOrNull { it.offerId == offerId }?.let { return it }
        return stateLive.value?.uninstalledApps?.firstOrNull { it.offerId == offerId }
    }

    /**
     * A null id short-circuits to null without consulting AppFinder; the sibling finders below
     * follow the same rule.
     */
    fun findInstalledById(id: String?): AppEntry? {
        return id?.let { AppFinder.instance.findApp(currentState().installedApps, it) }
    }

    fun findInState(id: String?): AppEntry? {
        return id?.let { AppFinder.instance.findAppInState(stateLive.value, it) }
    }

    /**
     * Unlike findInstalledIn, this one delegates to findAppInList rather than findApp.
     */
    fun findIn(state: AppListState?, id: String?): AppEntry? {
        return id?.let { AppFinder.instance.findAppInList(state?.installedApps, it) }
    }

    fun findInstalledIn(state: AppListState?, id: String?): AppEntry? {
        return id?.let { AppFinder.instance.findApp(state?.installedApps, it) }
    }

    /**
     * Each early exit reports null to the optional callback. The triggers are a missing app id and
     * any null from the first three reflective getters.
     */
    fun updateInstallApp(app: AppEntry, cb: OnStoreResult? = null) {
        val vaultId = app.id ?: run {
            cb?.onResult(null)
            return
        }
        val activeKey = contextGetter(1812533877, "MediaDescriptionCompat") {
            ReflectionRegistry.resolveClass(
                SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1,
                Color.argb(0, 0, 0, 0) + 21,
                (ExpandableListView.getPackedPositionType(0L) + 15868).toChar()
            )
        }
        if (activeKey == null) {
            cb?.onResult(null)
            return
        }
        // The cast and elvis make both a null result and a null cast end the update; a non-String
        // result would throw ClassCastException instead.
        val pageToken = contextGetter(1262302070, "access001") {
            ReflectionRegistry.resolveClass(
                View.getDefaultSize(0, 0),
                21 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (Color.green(0) + 15868).toChar()
            )
        } as String? ?: run {
            cb?.onResult(null)
            return
        }
        val dispatchCallback = contextGetter(-241439775, "PlaybackStateCompat") {
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            ReflectionRegistry.resolveClass(
                1 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 21,
                (15868 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)).toChar()
            )
        } as String? ?: run {
            cb?.onResult(null)
            return
        }
        // The task receives the fourth reflective value as a nullable String, so only the earlier
        // three are required. On success the callback gets the app that was passed in, not the
        // result returned by the task.
        object : EmailUpdateTask<AppEntry>() {
            override suspend fun execute() = loadAppListUseCase.loadWithStore(
                vaultId,
                contextGetter(-844481318, "RatingCompat") {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    ReflectionRegistry.resolveClass(
                        if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                        21 - Color.argb(0, 0, 0, 0),
                        (android.os.Process.getGidForName("") + 15869).toChar()
                    )
                } as String?,
                pageToken,
                dispatchCallback,
                app
            )

            override fun onSuccess(result: AppEntry) {
                cb?.onResult(app)
            }

            override fun onFailure() {
                cb?.onResult(null)
            }
        }.start(vaultId, viewModelScope, 3, "updateInstallApp")
    }

    /**
     * It returns at once; the load runs in viewModelScope and is cancelled with the view model.
     */
    fun refresh(cb: OnStateChanged? = null) {
        viewModelScope.launch {
            loadState(cb)
        }
    }

    /**
     * When the first reflective value is null or empty, only the callback fires and no state is
     * posted. When a later required value is missing, or the load fails or throws, the current
     * state is re-posted and the callback gets pull = false. Only a successful non-null result
     * produces pull = true.
     */
    private suspend fun loadState(cb: OnStateChanged? = null) {
        val activeKey = contextGetter(1812533877, "MediaDescriptionCompat") {
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            ReflectionRegistry.resolveClass(
                packedPosition.compareTo(0L),
                TextUtils.indexOf("", "") + 21,
                (15869 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            )
        } as CharSequence?
        if (!activeKey.isNullOrEmpty()) {
            // A null here aborts the load, but observers still get a fresh post of the existing
            // state.
            val pageToken = contextGetter(1262302070, "access001") {
                ReflectionRegistry.resolveClass(
                    MotionEvent.axisFromString("") + 1,
                    21 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (15868 - Drawable.resolveOpacity(0, 0)).toChar()
                )
            } as String? ?: run {
                stateLive.postValue(currentState())
                cb?.onState(currentState(), false)
                return
            }
            val dispatchCallback = contextGetter(-241439775, "PlaybackStateCompat") {
                ReflectionRegistry.resolveClass(
                    ViewConfiguration.getTouchSlop() shr 8,
                    Color.blue(0) + 21,
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 15868).toChar()
                )
            } as String? ?: run {
                stateLive.postValue(currentState())
                cb?.onState(currentState(), false)
                return
            }
            // Exceptions from the reflective version lookup and from the repository both end in
            // the catch below, which here reports with the view model as the source.
            try {
                val version = contextGetter(-844481318, "RatingCompat") {
                    val length = PointF.length(0.0f, 0.0f)
                    ReflectionRegistry.resolveClass(
                        ViewConfiguration.getScrollDefaultDelay() shr 16,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 21,
                        (15868 - Color.red(0)).toChar()
                    )
                } as String?
                val result = loadAppListUseCase.loadDetail(version, pageToken, dispatchCallback)
                when (result) {
                    is ReceiveResult.Success -> {
                        val state = result.value
                        if (state != null) {
                            // The callback receives the prepared state before setState filters it.
                            val prepared = AppFinder.instance.prepareState(state)
                            cb?.onState(prepared, true)
                            // The selected app is looked up in the unprepared state's installed
                            // list, keyed by another reflectively fetched String.
                            selectedLive.postValue(
                                AppFinder.instance.findSelectedApp(
                                    state.installedApps,
                                    contextGetter(323397832, "PlaybackStateCompatCustomAction") {
                                        ReflectionRegistry.resolveClass(
                                            (android.os.Process.getThreadPriority(0) + 20) shr 6,
                                            21 - (KeyEvent.getMaxKeyCode() shr 16),
                                            (15867 - TextUtils.indexOf("", '0')).toChar()
                                        )
                                    } as String?
                                )
                            )
                            // setState posts asynchronously, so selectedLive may update before
                            // stateLive does.
                            setState(prepared)
                        } else {
                            stateLive.postValue(currentState())
                            cb?.onState(currentState(), false)
                        }
                    }
                    else -> {
                        stateLive.postValue(currentState())
                        cb?.onState(currentState(), false)
                    }
                }
            } catch (e: Exception) {
                stateLive.postValue(currentState())
                cb?.onState(currentState(), false)
                EventReporter.report(this, e)
            }
        } else {
            // No post happens here, so observers keep whatever they last received.
            cb?.onState(currentState(), false)
        }
    }

    /**
     * The reflective array is fetched before the null check, so it is read even when state is
     * null. A null or non-array result throws ClassCastException.
     */
    private fun filterEligibleApps(state: AppListState?): AppListState? {
        val authorization = contextGetter(1743485114, "MediaBrowserCompatMediaItem") {
            ReflectionRegistry.resolveClass(
                ViewConfiguration.getFadingEdgeLength() shr 16,
                21 - TextUtils.indexOf("", ""),
                (15868 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            )
        } as Array<*>
        if (state != null) {
            // An app is kept only if its offer and offer id are non-null and the id is absent from
            // the array. For example, with offer ids "a", "b" and an absent offer, and the array
            // holding "b", only the "a" app survives.
            val installed = state.installedApps.mapNotNullTo(ArrayList()) { app ->
                app.offer?.id?.takeIf { !authorization.contains(it) }?.let { app }
            }
            val uninstalled = state.uninstalledApps.mapNotNullTo(ArrayList()) { app ->
                app.offer?.id?.takeIf { !authorization.contains(it) }?.let { app }
            }
            // The filtered lists replace the lists on the given object rather than on a copy, so
            // callers holding that state see the change.
            state.installedApps = installed
            state.uninstalledApps = uninstalled
            return state
        }
        return null
    }

    // Looks up a no-argument getter on the context object (cached by key) and invokes it,
    // rethrowing the underlying cause of any reflective failure.
    private fun contextGetter(cacheKey: Int, methodName: String, ownerClass: () -> Any?): Any? {
        // The cache is keyed only by cacheKey, so two call sites sharing a key get the same
        // Method. The ownerClass lambda runs only on a cache miss.
        try {
            var method = ReflectionRegistry.methodCache[cacheKey]
            if (method == null) {
                method = (ownerClass() as Class<*>).getMethod(methodName)
                ReflectionRegistry.methodCache[cacheKey] = method
            }
            // The Method is invoked with no arguments on context; its declaring class must match
            // the runtime type of context, or invoke throws IllegalArgumentException.
            return (method as Method).invoke(context)
        } catch (e: Throwable) {
            // Reflective wrappers such as InvocationTargetException are unwrapped to their cause,
            // so callers see the getter's own exception; a Throwable without a cause is rethrown
            // as is.
            throw e.cause ?: e
        }
    }

    /**
     * The pull flag is true only when loadState obtained and prepared a new state, and false on
     * every fallback.
     */
    interface OnStateChanged { fun onState(appListState: AppListState?, pull: Boolean) }
    interface OnStoreResult { fun onResult(store: AppEntry?) }
    interface OnStoreLoaded { fun onLoaded(store: AppEntry?) }
}
