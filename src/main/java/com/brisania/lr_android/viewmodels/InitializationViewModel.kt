/*
 * Drives app startup: it fetches the runtime config and advertising id, logs the device in, loads
 * the member's attributes and PII, then runs the supplied Initializable loaders and finishes with
 * push token registration and attribution sync. The login path is a chain of suspend steps and
 * callbacks: initialize → performLogin → loginAdID → getUserAttributes, with the ResultCallback
 * deciding the outcome. Results reach the UI through loadingState, advertisingId and adIdPrompt.
 * AppState's initializing flag is set at the start and cleared on each end of the login callback,
 * and loadDataOnResume waits on it. runtimeConfig and memberUpdateListener are shared state filled
 * by initialize and read later by the version check and updateMemberState.
 */
package com.brisania.lr_android.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.LocalStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.helpers.AppsFlyerHelper
import com.brisania.lr_android.helpers.AttributionHelper
import com.brisania.lr_android.utils.AdvertisingIdProvider
import com.brisania.lr_android.utils.AppState
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.DeviceSpecsReader
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.LoginErrorHandler
import com.brisania.lr_android.utils.NetworkMonitor
import com.brisania.lr_android.utils.NetworkUtils
import com.brisania.lr_android.utils.PushTokenRegistrar
import com.brisania.lr_android.utils.ResultValidator
import com.brisania.lr_android.utils.RetryScheduler
import core.VersionComparator
import com.brisania.rewarded_play.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import listeners.MemberUpdateListener
import model.AppConfig as RuntimeConfig
import com.brisania.lr_android.di.UserManager.DeviceLogin
import o.DeviceInfo as DeviceSpecs
import o.AttributionRequest as AttributionBody
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * userManager holds session and device values, repository makes the network calls, storage is
 * passed to the advertising id provider, and baseApplication receives the final device info.
 */
class InitializationViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository,
    private val application: Application,
    private val storage: LocalStorage,
    private val baseApplication: BaseApplication
) : ViewModel() {

    /**
     * Despite its name, the failure path of initialize writes user-facing error text here: either
     * the readable maintenance text or memberErrorMessage. getAdvertisingIdLiveData exposes it.
     */
    private val advertisingId = MutableLiveData<String?>()
    /**
     * Startup outcome: 0 until initialize ends, 1 after success or when no advertising id is
     * available, 2 after a failed login. It is posted with postValue so that callbacks can set it.
     */
    private val loadingState = MutableLiveData(0)

    /**
     * Connectivity check that gates the config fetch, initialize and performLogin. initialize
     * starts its monitoring only when the device is already connected.
     */
    private val sessionGate = NetworkMonitor(application.applicationContext)
    private val attributionHelper = AttributionHelper(application.applicationContext)
    /**
     * Substring searched for in login failure messages to choose the maintenance prompt; exposed
     * through getMaintenanceKey.
     */
    private val maintenanceKey = "system_maintenance"
    /**
     * Passed to ResultCallback.onFailure when a response has no memberId. initialize matches it
     * with contains and posts it to advertisingId.
     */
    private val memberErrorMessage = "unable to retrieve member data"
    /**
     * Set in initialize. updateMemberState notifies it through a safe call, so member updates made
     * before initialize reach no listener.
     */
    private var memberUpdateListener: MemberUpdateListener? = null
    /**
     * Filled asynchronously by getRuntimeConfigFromServer. While it is null, isAppVersionSupported
     * treats the app as supported.
     */
    private var runtimeConfig: RuntimeConfig? = null

    /**
     * Set to true together with the error text in advertisingId, so that observers can show a
     * prompt.
     */
    private val adIdPrompt = MutableLiveData<Boolean?>()

    /**
     * Reads through to userManager on every access; the value is not cached here.
     */
    val deviceInfo: DeviceLogin
        get() = userManager.getDeviceInfo()

    //For PII Attributes
    private suspend fun getPiiAttributes() {

        val integer = userManager.getMemberId() ?: return
        val memberId: Int = integer
        if (userManager.getAccessToken() == null) return
        val venueId: Int = userManager.getVenueId() ?: return

        var memberPin:String = userManager.getMemberPin()
        if(memberPin.isEmpty()){
            return
        }
        try {
            val result = repository.getPiiAttributes(memberPin, venueId, memberId)
            // Validation is delegated to ResultValidator. An invalid result leaves the stored PII
            // as it was.
            val isValid = ResultValidator.isValid(userManager, result)
            if (isValid) {
                val data = result.data
                if (data != null) {
                    userManager.setPiiAttributes(data)
                }
            }
        } catch (e: Exception) {
            userManager.clearPiiAttributes()
            ErrorLogger.logException(this, e)
        }
    }

    //For Runtime Config
    private fun getRuntimeConfigFromServer(){
        // Offline, nothing is launched. Online, both a non-success result and a thrown exception
        // only log a warning, so a failed fetch keeps the earlier runtimeConfig.
        if(sessionGate.isConnected()){
            val viewModelScope = this.viewModelScope
            CoroutineScope(viewModelScope.coroutineContext).launch {
                try {
                    val result = repository.getRuntimeConfig()
                    when (result) {
                        is ApiResult.Success -> runtimeConfig = result.data
                        else -> ErrorLogger.logWarning(this, "Runtime Config loading failed")
                    }
                } catch (e: Exception) {
                    ErrorLogger.logWarning(this, "Runtime Config loading failed")
                }
            }
        }
    }

    /**
     * Second login step. On success with a memberId it applies the member, broadcasts
     * onboardingStateChanged, fetches PII, caches the member and then reports success. A Success
     * whose data is null calls neither callback method.
     */
    private suspend fun getUserAttributes(context: Context, memberId:Int?, callback:ResultCallback) {

        try {
            val result = repository.getUserAttributes(memberId)
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    if (data != null) {
                        if(data.memberId == null){
                            // A response without a memberId counts as a failure with
                            // memberErrorMessage, which initialize turns into a prompt.
                            callback.onFailure(memberErrorMessage)
                        }else{
                            applyMemberData(data)
                            sendOnboardingStateChanged(context)
                            // Runs before cacheMember and onSuccess, so PII is stored or cleared
                            // before the caller continues.
                            getPiiAttributes()
                            userManager.cacheMember(data)
                            callback.onSuccess()
                        }
                    }
                }
                else -> {
                    ErrorLogger.logWarning(this, result.message ?: "")
                    callback.onFailure(result.message)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
            // An empty message matches neither maintenanceKey nor memberErrorMessage in
            // initialize, so it falls through to LoginErrorHandler.
            callback.onFailure("")
        }
    }

    /**
     * Marks the stored member disabled with reason below_min_version and republishes it through
     * updateMemberState, which notifies the listener and stores it. Runs after the loaders in
     * initialize, so it depends on runtimeConfig having arrived by then.
     */
    private fun handleBelowMinVersion() {
        if (!isAppVersionSupported()) {
            val member = userManager.getMember()
            member.apply {
                disabled = true
                disabledReason = "below_min_version"
            }
            updateMemberState(member)
        }
    }

    /**
     * Captures the current id, asks the provider for a fresh one, and logs in again through
     * loginAdID if the two differ, including a change to or from null. Failures are only logged,
     * and success does nothing further.
     */
    fun checkForAdvertisingIdChanges(context: Context) {
        val viewModelScope = this.viewModelScope
        CoroutineScope(viewModelScope.coroutineContext).launch {
            try {
                val oldId = AdvertisingIdProvider.getAdvertisingId()
                AdvertisingIdProvider.fetchAdvertisingId(context, storage, object : StringCallback {
                    override fun onResult(value: String?) {
                        // Log in again only when the advertising id has changed
                        if (oldId != value) {
                            // onResult is a plain callback, so a coroutine is needed to call the
                            // suspend loginAdID.
                            viewModelScope.launch {
                                loginAdID(context, object : ResultCallback {
                                    override fun onSuccess() {}

                                    override fun onFailure(message: String?) {
                                        ErrorLogger.logWarning(this, message.toString())
                                    }
                                })
                            }
                        }
                    }
                })
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
            }
        }
    }

    fun getAdvertisingIdLiveData(): MutableLiveData<String?> {
        return advertisingId
    }

    /**
     * With no configured minimum, or before runtimeConfig is loaded, the app counts as supported.
     * Otherwise the fixed version string is compared with minVersion, and only a result of -1
     * fails the check.
     */
    private fun isAppVersionSupported(): Boolean {
        val minVersion = runtimeConfig?.mobileAppConfig?.minVersion
        return minVersion == null || VersionComparator.compare("12.1.9", minVersion) != -1
    }

    /**
     * Downloads the two ad tracking images named in string resources into Glide's disk cache at
     * 300 by 300 without showing them. The returned targets are not awaited. Used only when no
     * advertising id is available.
     */
    private fun preloadAdTrackingImages(context: Context) {
        try {
            val requestBuilder = Glide.with(context).downloadOnly().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            requestBuilder.load(context.getString(R.string.ad_tracking_image)).submit(300, 300)
            requestBuilder.load(context.getString(R.string.ad_tracking_instructions_Lolipop)).submit(300, 300)
        } catch (e: java.lang.Exception) {
            ErrorLogger.logException(this, e)
        }
    }


    /**
     * Returns the cached config. When none is cached, it starts a background fetch and still
     * returns the current value, which is null on that call.
     */
    fun getRuntimeConfig(): RuntimeConfig? {
        if (runtimeConfig == null) {
            getRuntimeConfigFromServer()
        }
        return runtimeConfig
    }

    fun getAdIdPromptLiveData(): MutableLiveData<Boolean?> {
        return adIdPrompt
    }

    fun getLoadingData(): LiveData<Int> {
        return loadingState
    }

    /**
     * Single path for member updates coming from login and from attribute fetches.
     */
    private fun applyMemberData(member: Member) {
        updateMemberState(member)

    }

    /**
     * Changes the device login object held by userManager in place, so the later repository.login
     * call sends these fields.
     */
    private fun setDeviceInfo(context: Context) {
        userManager.getDeviceInfo().apply {
            deviceId = userManager.getDeviceId()
            appsflyerId = AppsFlyerHelper.getAppsFlyerId(context)
            liveUpdateVersion = "12.1.9.6.0"
        }
    }

    /**
     * Sends the device info to login. On success with a memberId, it applies and caches the
     * member, stores the member id, player id and guid, then chains to getUserAttributes, which
     * reports to the callback. A success with null data returns without calling the callback. A
     * non-success result logs and forwards the server message.
     */
    private suspend fun loginAdID(context: Context, callback: ResultCallback) {
        try {
            val deviceInfo = userManager.getDeviceInfo()
            val result = repository.login(deviceInfo)
            if (result is ApiResult.Success) {
                val member = result.data
                if (member != null) {
                    if (member.memberId != null) {
                        applyMemberData(member)
                        userManager.setMemberId(member.memberId)
                        userManager.setPlayerId(member.playerId)
                        userManager.setGuid(member.guid)
                        userManager.cacheMember(member)
                        getUserAttributes(context, member.memberId, callback)
                    } else {
                        callback.onFailure(memberErrorMessage)
                    }
                }
                // A success result never reaches the failure reporting below.
                return
            }
            ErrorLogger.logWarning(this, result.message ?: "")
            callback.onFailure(result.message)
        } catch (e: Exception) {
            ErrorLogger.logException(this, e)
            callback.onFailure("")
        }
    }

    /**
     * Device info and specs are written before the connectivity check, so they are recorded even
     * offline. Offline, it reports failure with an empty message, which initialize routes to
     * LoginErrorHandler.
     */
    private suspend fun performLogin(scope: CoroutineScope, context: Context, callback: ResultCallback) {
        setDeviceInfo(context)
        readDeviceSpecs(scope, context)
        if (!sessionGate.isConnected()) {
            callback.onFailure("")
            return
        }
        loginAdID(context, callback)
    }

    /**
     * Passes the current member to the attribution helper; this is the last step after the
     * loaders.
     */
    private fun syncAttributionMember() {
        attributionHelper.updateMember(userManager.getMember())
    }

    /**
     * Fills a fresh spec object from the screen, device and app readers, then stores it. Only
     * readSpecs receives the coroutine scope.
     */
    private suspend fun readDeviceSpecs(scope: CoroutineScope, context: Context) {
        val deviceSpecs = DeviceSpecs()
        DeviceSpecsReader.readScreenSpecs(deviceSpecs, context.resources)
        DeviceSpecsReader.readSpecs(scope, deviceSpecs, context)
        DeviceSpecsReader.readAppSpecs(deviceSpecs, context)
        userManager.setDeviceSpecs(deviceSpecs)
    }

    /**
     * Skips the work when there is no internet. Otherwise it fetches the current Firebase token
     * and registers it only when it differs from the stored token, so an unchanged token causes no
     * network call. Failure and cancellation are logged.
     */
    private fun registerPushNotificationToken(context: Context) {
        val pushToken = userManager.getPushToken()

        if(!NetworkUtils.isInternetAvailable(context)){
            ErrorLogger.logWarning(this, "Internet Connection Missing.")
            return
        }

        try {
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token ->
                    if (token != pushToken) {
                        val viewModelScope = this.viewModelScope
                        CoroutineScope(viewModelScope.coroutineContext).launch {
                            try {
                                PushTokenRegistrar().register(context, userManager, repository, token)
                            } catch (e: Exception) {
                                ErrorLogger.logException(this, e)
                            }
                        }
                    }
                }.addOnFailureListener { exception ->
                    ErrorLogger.logException(this,exception)
                }.addOnCanceledListener {
                    ErrorLogger.logInfo(this, "Push Notification Registration Canceled")
                }
        } catch (e: Exception) {
            ErrorLogger.logException(this,e)
        }
    }

    /**
     * Retry condition for updateMemberAttribution: true once AppsFlyer attribution data is
     * non-empty.
     */
    private fun hasAppsFlyerData(): Boolean {
        return AppsFlyerHelper.getAttributionData().isNotEmpty()
    }

    /**
     * Skips members already marked hasAttribution, and skips the call when there is no access
     * token. Otherwise it polls hasAppsFlyerData through RetryScheduler with the settings 3 and
     * 1000L. Once the data is present, it posts the player id, member id and data; if it never
     * arrives, it only logs.
     */
    private suspend fun updateMemberAttribution(member: Member) {

        if(member.hasAttribution == true){
            ErrorLogger.logDebug(this, "Member Attribution Exist.")
            return
        }

        if (userManager.getAccessToken() == null) return

        RetryScheduler.retry(
            3,
            1000L,
            { hasAppsFlyerData() },
            object : RetryScheduler.Callback {

                override fun onFailure() {
                    ErrorLogger.logInfo(this, "Member Attribution Data Not Ready.")

                }

                override fun onSuccess() {
                    // Built inside onSuccess, so the attribution data is read after the check has
                    // found it present.
                    val body = AttributionBody().apply {
                        player_id = member.playerId
                        member_id = member.memberId
                        appsFlyerData = AppsFlyerHelper.getAttributionData()
                    }


                    // A qualified this is needed because, inside the anonymous callback object, a
                    // bare this refers to that object.
                    val viewModelScope = this@InitializationViewModel.viewModelScope
                    CoroutineScope(viewModelScope.coroutineContext).launch {
                        try {
                            val result = repository.updateMemberAttribution(body)
                            when (result) {
                                is ApiResult.Success -> {
                                    ErrorLogger.logDebug(this, "Member Attribution Updated.")

                                }

                                else -> {
                                    ErrorLogger.logWarning(this, "Member Attribution Failed.")
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.logException(this,e)
                        }
                    }
                }

                override fun onRetry() {
                    ErrorLogger.logInfo(this, "Member Attribution Call Retry.")
                }
            }
        )
    }

    /**
     * In-process broadcast with the action onboardingStateChanged. Only receivers registered with
     * LocalBroadcastManager for that action receive it.
     */
    private fun sendOnboardingStateChanged(context: Context) {
        val intent = Intent()
        intent.action = "onboardingStateChanged"
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


    /**
     * Starts the config fetch, records the listener and marks AppState as initializing. Only when
     * online does it fetch the advertising id and then run performLogin. Offline, no login runs,
     * loadingState stays 0 and the initializing flag stays set. fetchFirebaseInstanceId runs in
     * both cases.
     */
    fun initialize(context: Context, loadInterfaces: ArrayList<Initializable>, memberUpdateInterface: MemberUpdateListener) {

        getRuntimeConfigFromServer()
        memberUpdateListener = memberUpdateInterface
        // Cleared on each end of the login callback below. While the flag is true,
        // loadDataOnResume does nothing.
        AppState.setInitializing(true)

        if (sessionGate.isConnected()) {
            sessionGate.startMonitoring()

            val viewModelScope = this.viewModelScope
            CoroutineScope(viewModelScope.coroutineContext).launch {
                AdvertisingIdProvider.fetchAdvertisingId(context, storage, object : StringCallback {
                    override fun onResult(value: String?) {
                        // Login runs in a new coroutine, whose scope is passed on to
                        // readDeviceSpecs.
                        viewModelScope.launch {
                            performLogin(this, context, object : ResultCallback {
                                override fun onSuccess() {
                                    viewModelScope.launch {
                                        // With no advertising id, attribution, the loaders, the
                                        // version check and push registration are all skipped.
                                        if (!AdvertisingIdProvider.isAdvertisingIdAvailable()) {
                                            preloadAdTrackingImages(context)
                                            AppState.setInitializing(false)
                                            loadingState.postValue(1)
                                            return@launch
                                        }

                                        val member = userManager.getMember()
                                        updateMemberAttribution(member)
                                        // Loaders run in list order. Each failure is logged and
                                        // does not stop the rest, and onComplete always follows.
                                        loadData(loadInterfaces, context, object : LoadCallback {
                                            override fun onComplete() {
                                                AppState.setInitializing(false)
                                                // Runs after the loaders. By then the config fetch
                                                // started at the top may have finished; if it has
                                                // not, the member is not disabled.
                                                handleBelowMinVersion()
                                                loadingState.postValue(1)
                                                baseApplication.setDeviceInfo(userManager.getDeviceInfo())
                                                registerPushNotificationToken(context)
                                                syncAttributionMember()
                                            }
                                        })
                                    }
                                }

                                // A message other than the maintenance and member error cases,
                                // including an empty one, goes to LoginErrorHandler. A null
                                // message only sets state 2.
                                override fun onFailure(message: String?) {
                                    AppState.setInitializing(false)
                                    loadingState.postValue(2)
                                    if (message != null) {
                                        if (message.contains(maintenanceKey)) {
                                            // Turn the quoted maintenance key into readable text
                                            val text = message.replace("_", " ").substring(1, message.length - 1)
                                            advertisingId.value = text.replace("\"", "")
                                            adIdPrompt.postValue(true)
                                        } else if (message.contains(memberErrorMessage)) {
                                            advertisingId.postValue(memberErrorMessage)
                                            adIdPrompt.postValue(true)
                                        } else {
                                            LoginErrorHandler.onLoginFailed(application.applicationContext)
                                        }
                                    }
                                }
                            })
                        }
                    }
                })
            }
        }

        fetchFirebaseInstanceId(context)
    }

    /**
     * Both attribution status calls pass the status straight to attributionHelper.
     */
    fun updateAttributionStatus(status: Int){
        attributionHelper.updateAttributionStatus(status)
    }

    fun resetAttributionStatus(status: Int){
        attributionHelper.resetAttributionStatus(status)
    }
    /**
     * A null member still notifies the listener and is passed to setMember. Gender and birth year
     * are copied only when present.
     */
    fun updateMemberState(member: Member?) {

        member?.gender?.let { userManager.setGender(it)}
        member?.birthYear?.let { userManager.setBirthYear(it) }

        memberUpdateListener?.onMemberChanged(member)

        userManager.setMember(member)
    }

    /**
     * Refreshes the member without the broadcast or PII fetch that getUserAttributes performs.
     * Returns without calling the callback when there is no token or member id. A success whose
     * data or memberId is null also calls no callback.
     */
    fun updateUserAttributes(callback: UpdateCallback? = null) {
        if (userManager.getAccessToken() == null) return

        val viewModelScope = this.viewModelScope
        CoroutineScope(viewModelScope.coroutineContext).launch {
            val memberId = userManager.getMemberId() ?: return@launch
            try {
                val result = repository.getUserAttributes(memberId)
                when (result) {
                    is ApiResult.Success -> {
                        val data = result.data
                        if (data != null && data.memberId != null) {
                            applyMemberData(data)
                            userManager.cacheMember(data)
                            callback?.onSuccess()
                        }
                    }
                    else -> {
                        ErrorLogger.logWarning(this, "Unable to Call UpdateUserAttributes")
                        callback?.onFailure()
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
                callback?.onFailure()
            }
        }
    }


    /**
     * initialize matches the onFailure message against maintenanceKey and memberErrorMessage to
     * choose the prompt.
     */
    interface ResultCallback {
        fun onSuccess()
        fun onFailure(message: String?)
    }

    interface UpdateCallback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Local name for AdvertisingIdProvider.Callback; the objects passed to fetchAdvertisingId here
     * implement it.
     */
    interface StringCallback : AdvertisingIdProvider.Callback


    /**
     * Runs the loaders in the ViewModel's scope without a completion callback.
     */
    fun launchLoadData(loadInterfaces: ArrayList<Initializable>, context: Context) {
        val viewModelScope = this.viewModelScope
        CoroutineScope(viewModelScope.coroutineContext).launch {
            loadData(loadInterfaces, context, null)
        }
    }

    /**
     * Calls load on each entry in order and logs exceptions per item, so one failing loader does
     * not skip the rest. The callback fires after all of them, even if all failed. An empty list
     * calls it at once.
     */
    suspend fun loadData(loadInterfaces: ArrayList<Initializable>, context: Context, callback: LoadCallback? = null) {
        for (loadInterface in loadInterfaces) {
            try {
                loadInterface.load(context)
            } catch (e: Exception) {
                ErrorLogger.logException(this, e)
            }
        }
        callback?.onComplete()
    }
    interface LoadCallback { fun onComplete() }

    /**
     * Does nothing while initialize is still in progress, which avoids a second run alongside the
     * one initialize performs. Error handling is the same as in loadData, and there is no
     * callback.
     */
    fun loadDataOnResume(context: Context, loadInterfaces: ArrayList<Initializable>) {
        if (AppState.isInitializing()) return

        val viewModelScope = this.viewModelScope
        CoroutineScope(viewModelScope.coroutineContext).launch {
            for (loadInterface in loadInterfaces) {
                try {
                    loadInterface.load(context)
                } catch (e: Exception) {
                    ErrorLogger.logException(this, e)
                }
            }
        }
    }

    /**
     * Stores the Firebase Analytics app instance id on the device info. A failed task is logged
     * and leaves the field unchanged. A null result is logged but not stored.
     */
    private fun fetchFirebaseInstanceId(context: Context) {
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                ErrorLogger.logError(this, "Fetching Firebase app instance id failed", task.exception)
                return@addOnCompleteListener
            }
            val id = task.result
            id?.let {
                userManager.getDeviceInfo().firebaseInstanceId = it
            }
            ErrorLogger.logDebug(this, "Firebase app instance id: $id")
        }
    }

    /**
     * These getters let callers recognize the strings used by the failure handling in initialize.
     */
    fun getMemberErrorMessage():String{
        return memberErrorMessage
    }

    fun getMaintenanceKey():String{
        return maintenanceKey
    }

    companion object
}
