/*
 * Backs the main screen by exposing LiveData for dialog visibility, content visibility, the step
 * index, the selected step, click events and fragments, and by loading member, onboarding and
 * captcha results from MemberRepository inside viewModelScope. Session operations go through
 * invokeOnSession, which finds a method by name on a reflectively loaded class, caches it under an
 * integer key and invokes it on the session object. Network methods first read a player id, a
 * member id and a token from the session, then report back to the caller through the nested
 * callback interfaces. Onboarding progress comes from the current member's "onboarding_steps"
 * feature, which computeOpenStepIndex turns into a one-based position used by updateStepIndex and
 * filterFragments.
 */
package app

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import kotlinx.coroutines.launch

/**
 * session is typed Any and is used here only as the receiver of the reflective calls made in
 * invokeOnSession.
 */
class MainViewModel @InjectConstructor constructor(
    private val repository: MemberRepository,
    val session: Any,
    val configStore: ConfigStore,
    private val store: FragmentStore,
    val prefs: AppPreferences,
    val appsFlyer: EventTracker
) : BaseViewModel(repository, session) {

    val sessionFlag = SessionFlag(false)
    /**
     * Read again on each access, so later changes in configStore show up, and a null from the
     * store yields a fresh default AppConfig.
     */
    val config: AppConfig get() = configStore.getConfig() ?: AppConfig()

    /**
     * Holds the last index posted by updateStepIndex and starts as null, so the first call always
     * posts, even when that index is -1 like the initial stepIndex value.
     */
    private var cachedStepIndex: Int? = null
    /**
     * postValue lets postEvent run off the main thread, and several posts made before the main
     * thread runs deliver only the last event.
     */
    private var eventLiveData = MutableLiveData<ClickEvent>()
    val eventLive: LiveData<ClickEvent> get() = eventLiveData

    private val dialogVisible = MutableLiveData(false)
    val dialogVisibleLive: LiveData<Boolean> get() = dialogVisible

    private val contentVisible = MutableLiveData(false)
    val contentVisibleLive: LiveData<Boolean> get() = contentVisible

    /**
     * The initial -1 matches the value computeOpenStepIndex returns when there is no open step.
     */
    private val stepIndex = MutableLiveData(-1)
    val stepIndexLive: LiveData<Int> get() = stepIndex

    private val selectedStep = MutableLiveData<Int>()
    val selectedStepLive: LiveData<Int> get() = selectedStep

    private var pendingItems = arrayListOf<FeatureFlag>()

    private val fragments: MutableLiveData<List<Fragment>> = MutableLiveData()
    val fragmentsLive: LiveData<List<Fragment>> get() = fragments

    fun resetSession() {
        invokeOnSession(-343046296, "getOnBackPressedDispatcher")
    }

    /**
     * The unchecked cast throws if the reflective call returns null or a non-Boolean, and the
     * other casting wrappers behave the same way.
     */
    fun isSessionActive() = invokeOnSession(229573403, "getDefaultViewModelProviderFactory") as Boolean

    fun setDialogVisible(isVisible: Boolean) {
        dialogVisible.postValue(isVisible)
    }

    fun setStepIndex(stepIndex: Int) {
        // In a single-step flow every request selects step 0, so setStepIndex(3) publishes 0.
        // Otherwise the value passes through unchanged.
        val modStepIndex = if (isSingleStepFlow()) 0 else stepIndex

        // This sets value rather than calling postValue, so the method must be called on the main
        // thread, because LiveData rejects setValue from other threads.
        selectedStep.value = modStepIndex
    }

    fun filterFragments(): ArrayList<Fragment> {
        val fragments = store.buildFragments(isSingleStepFlow(), computeOpenStepIndex(), getMember())

        // When nothing has been published yet, the freshly built list is returned as is.
        if (this.fragments.value?.isNotEmpty() == true) {
            val originalFragments = arrayListOf<Fragment>()
            fragments.forEach { originalFragment ->
                this.fragments.value!!.forEach { fragment ->
                    if (originalFragment.javaClass.toString() != fragment.javaClass.toString()) {
                        originalFragments.add(originalFragment)
                    }
                }
            }

            return originalFragments
        }

        return fragments
    }

    /**
     * The current member is passed as the only argument, so the cached method is looked up with a
     * single Member parameter.
     */
    fun isMemberEligible() =
        invokeOnSession(320516408, "write", arrayOf(Member::class.java), arrayOf(getMember())) as Boolean

    fun markFirstAppReadyModalShown() {
        prefs.putBoolean("first_app_ready_modal", true)
    }

    fun isFirstAppReadyModal(): Boolean {
        return prefs.getBoolean("first_app_ready_modal")
    }

    fun updateStepIndex() {
        val index = computeOpenStepIndex()

        // let on this nullable var does not skip null. It only reads cachedStepIndex once, so the
        // comparison also runs when nothing is cached.
        cachedStepIndex.let {
            // Posting only on a change keeps observers from seeing repeats. Two calls that both
            // compute 2 post once.
            if (index != it) {
                cachedStepIndex = index
                stepIndex.postValue(index)
            }
        }
    }

    fun postEvent(event: ClickEvent) {
        eventLiveData.postValue(event)
    }

    fun refreshSession() {
        invokeOnSession(1606056817, "onCreatePanelMenu")
    }

    fun sessionCount() = invokeOnSession(517776491, "addOnNewIntentListener") as Int

    fun restoreSession() {
        invokeOnSession(-1873401731, "IconCompatParcelizer")
    }

    fun syncSession() {
        invokeOnSession(2114249233, "read")
    }

    fun playerId() = invokeOnSession(1262302070, "access001") as String?

    fun externalId() = invokeOnSession(1263224630, "access100") as String?

    fun canShowOverlay(): Boolean {
        var canShow = false
        // An exception from the reflective call or from the screen lookup is logged and leaves
        // canShow false.
        try {
            val allowed =
                invokeOnSession(-1449808895, "read", arrayOf(Member::class.java), arrayOf(getMember())) as Boolean
            val screen = ScreenTracker.currentScreen()
            // matches needs the whole screen name to equal one of the alternatives, so "home"
            // blocks the overlay while "home_detail" does not.
            if (allowed && !Regex("home|splash_screen|turnOnAdTracking|elite_joined|gender/selection|birthYear/Selection|points/Points|accountComplete|step/completion|memberDisabled|ageGender/Selection|web_view|terms|support|copy_right").matches(screen)) {
                canShow = true
            }
        } catch (e: Exception) {
            Logger.logException(this, e)
        }
        return canShow
    }

    fun isVersionSupported() = VersionCheck.isAtLeast(getMember(), "8.16")

    fun isFeatureEnabled(featureName: String): Boolean {
        val featureFlag = getMember().featureFlags.find { it.name == featureName }

        // A missing flag gives null on both sides and so returns false. Only the exact strings
        // "true" or "visible" enable a feature.
        val isValueEnabled = featureFlag?.value == "true" || featureFlag?.value == "visible"

        return isValueEnabled
    }

    fun setPushPermission(isEnabled: Boolean) {
        prefs.putBoolean("push_permission_status", isEnabled)
    }

    fun isPushPermissionEnabled(): Boolean {
        return prefs.getBoolean("push_permission_status")
    }

    fun sendToken(context: Context) {
        // Without a member id nothing is sent and no coroutine starts.
        val memberId = getMember().memberId ?: return

        viewModelScope.launch {
            try {
                val playerId = invokeOnSession(1262302070, "access001") as String?
                val token = invokeOnSession(-844481318, "RatingCompat") as String?

                (repository.sendToken(playerId, token, memberId).data() as TokenResponse?)?.let { serverToken ->
                    if (serverToken.status == "success") {
                        clearMember()
                        sendCloseIntent(context)
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged, and the caller gets no signal.
                Logger.logException(this, e)
            }
        }
    }

    private fun sendCloseIntent(context: Context) {
        val intent = Intent().apply {
            // Receivers must filter on this exact action string to react to the broadcast.
            action = "closeApplication"
        }
        Broadcaster.getInstance(context).send(intent)
    }

    override suspend fun onRefresh(context: Context) {
        // A refresh reloads the member without a callback.
        loadItems()
    }

    fun loadItems(callback: StepCallback? = null) {
        // A null here ends the call without touching the callback. The missing-id cases below
        // report onFailure instead.
        if (invokeOnSession(1812533877, "MediaDescriptionCompat") == null) {
            return
        }

        val memberId = invokeOnSession(-241439775, "PlaybackStateCompat") as String? ?: run {
            callback?.onFailure()

            return
        }

        val playerId = invokeOnSession(1262302070, "access001") as String? ?: run {
            callback?.onFailure()

            return
        }

        viewModelScope.launch {
            try {
                val token = invokeOnSession(-844481318, "RatingCompat") as String?
                val result = repository.fetchMember(token, playerId, memberId)

                // A Success whose member is null or has no memberId calls neither callback.
                if (result is ApiResult.Success) {
                    (result.data() as Member?)?.let { member ->
                        if (member.memberId != null) {
                            setMember(member)
                            // Once the member is stored locally, the same object is handed to a
                            // session method that takes a Member parameter.
                            invokeOnSession(
                                126986640,
                                "RemoteActionCompatParcelizer",
                                arrayOf(Member::class.java),
                                arrayOf(member)
                            )

                            callback?.onSuccess()
                        }
                    }
                } else {
                    callback?.onFailure()
                }
            } catch (e: Exception) {
                // The exception is not logged here. It is only reported as onFailure.
                callback?.onFailure()
            }
        }
    }

    fun computeOpenStepIndex(): Int {
        val steps = getMember().features.find { it.slug == "onboarding_steps" }?.featureData as? OnboardingSteps
            ?: return -1

        // For example, statuses [done, open, open] give index 1, which is returned as position 2.
        val index = steps.items.indexOfFirst {
            it.status == "open"
        }

        // Positions are reported one-based; -1 means no open step
        return if (index > -1) index + 1 else index
    }

    fun showContent() {
        contentVisible.postValue(true)
    }

    fun hideContent() {
        contentVisible.postValue(false)
    }

    /**
     * loadItems uses this interface. Some of its early exits invoke neither method.
     */
    interface StepCallback {
        fun onSuccess()
        fun onFailure()
    }

    fun loadOnboardingTask(callback: ResultCallback) {
        // Returns silently, without calling the callback, when this guard call or either id below
        // is null.
        if (invokeOnSession(1812533877, "MediaDescriptionCompat") == null) {
            return
        }

        val playerId = invokeOnSession(1262302070, "access001") as String? ?: return
        val memberId = invokeOnSession(-241439775, "PlaybackStateCompat") as String? ?: return

        viewModelScope.launch {
            try {
                val token = invokeOnSession(-844481318, "RatingCompat") as String?

                when (val state = repository.fetchOnboardingConfig(token, playerId, memberId)) {
                    is ApiResult.Success -> {
                        // data() may still be null on success, and the callback receives it as is.
                        callback.onResult(state.data() as OnboardingConfig?)
                    }

                    is ApiResult.Failure -> {
                        // Every outcome other than Success, including an exception, ends in
                        // onResult(null).
                        callback.onResult(null)
                    }

                    else -> {
                        callback.onResult(null)
                    }
                }
            } catch (e: Exception) {
                Logger.logException(this, e)
                callback.onResult(null)
            }
        }
    }

    fun sendHCaptchaToken(challengeRequest: String, correlationId: String, callbacks: ScoreCallback?) {
        // Without a player id the method returns without calling either callback.
        val playerId = invokeOnSession(1262302070, "access001") as String? ?: return

        viewModelScope.launch {
            try {
                val token = invokeOnSession(-844481318, "RatingCompat") as String?
                val response = repository.verifyCaptcha(token, playerId, CaptchaRequest(challengeRequest), correlationId)

                when (response) {
                    is CaptchaResult.Success -> {
                        // Code 1019 counts as a pass without a score, and 1023 reaches the caller
                        // as an error code so it can retry. The Failure branch repeats both
                        // checks, so either result type behaves the same.
                        if (response.code == 1019) {
                            Logger.logWarning(this, "hCaptcha: success due to service down")
                            callbacks?.onScore(null)
                        } else if (response.code == 1023) {
                            Logger.logWarning(this, "hCaptcha: retry requested")
                            callbacks?.onErrorCode(response.code)
                        } else {
                            // If the body or its success field is null, neither callback runs.
                            val body = response.body as CaptchaVerification?
                            body?.success?.let { success ->
                                Logger.logDebug(
                                    this,
                                    "hCaptcha: success: $success score: ${body.score}"
                                )
                                if (success) {
                                    callbacks?.onScore(body.score)
                                } else {
                                    callbacks?.onErrorCode(response.code)
                                }
                            }
                        }
                    }

                    is CaptchaResult.Failure -> {
                        if (response.code == 1019) {
                            Logger.logWarning(this, "hCaptcha: success due to service down")
                            callbacks?.onScore(null)
                        } else if (response.code == 1023) {
                            Logger.logWarning(this, "hCaptcha: retry requested")
                            callbacks?.onErrorCode(response.code)
                        } else {
                            callbacks?.onErrorCode(response.code)
                        }
                    }

                    else -> {
                        // Any other CaptchaResult subtype reports a null code.
                        callbacks?.onErrorCode(null)
                    }
                }
            } catch (e: Exception) {
                // After an exception a log entry is written and onErrorCode runs with null.
                Logger.logError(this, "hCaptcha: failed to send token to server: ${e.message}")
                callbacks?.onErrorCode(null)
            }
        }
    }

    interface ResultCallback {
        fun onResult(config: OnboardingConfig?)
    }

    /**
     * onScore(null) means the check passed without a score. onErrorCode carries the server code,
     * or null when no code is known.
     */
    interface ScoreCallback {
        fun onScore(score: Float?)
        fun onErrorCode(code: Int?)
    }

    fun trackEvent(
        trigger: String,
        marketingId: String? = null,
        payload: HashMap<String, Any> = hashMapOf()
    ) {
        // The defaults send no marketing id and an empty payload.
        appsFlyer.logEvent(trigger, marketingId, payload)
    }

    // Session methods are resolved by name through the shared reflection cache
    private fun invokeOnSession(
        key: Int,
        name: String,
        parameterTypes: Array<Class<*>> = emptyArray(),
        args: Array<Any?> = emptyArray()
    ): Any? {
        try {
            // Each integer key is used with one method name and parameter list, for example
            // 1262302070 always with "access001", so a cached Method matches the name the caller
            // asked for.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                // getMethod finds only public methods, inherited ones included, and throws
                // NoSuchMethodException when the name and parameterTypes do not match.
                method = (ReflectionCache.loadClass(0, 21, '\u3DFC') as Class<*>).getMethod(name, *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            // args must line up with parameterTypes. The default empty arrays call a method that
            // takes no arguments.
            return (method as Method).invoke(session, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Rethrowing the cause gives callers such as canShowOverlay and loadItems the
            // session's own exception.
            throw e.cause ?: e
        }
    }
}
