/*
 * Sorts reward offers into groups and checks with the rewards backend whether an app's install or
 * bonus has been confirmed, starting a tracked launch when the app is already on the device. Each
 * backend check first reads identifiers from the activity object through reflective accessors
 * cached in ReflectionLookup.methodCache. A null identifier ends the check at once through its
 * callback. Network calls run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared. verifyInstall is the install entry point and falls back to runRemoteCheck when the
 * package is missing.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.rewarded_play.R
import java.lang.reflect.Method
import kotlinx.coroutines.launch

/**
 * splitOffers and recordOffer cast lifecycleOwner to LocalTrackingStore, so they throw
 * ClassCastException if any other TrackingStore is injected.
 */
class PackageVerificationViewModel @InjectConstructor constructor(
    val activity: Any,
    val lifecycleOwner: TrackingStore,
    val manager: RewardsRepository,
    val api: ApiClient,
) : ViewModel() {

    /**
     * Only runRemoteCheck calls onConfirmed, and only on an "ok" status. A missing identifier or a
     * caught exception calls onCancelled. Any other status calls neither method.
     */
    interface VerifyCallback {
        fun onConfirmed(app: AppRecord)
        fun onCancelled(app: AppRecord)
    }

    /**
     * launchStatusCheck calls onFailure for a null identifier, a body without success == true, or
     * a caught exception.
     */
    interface ResultCallback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Returns OfferGroups with passive offers first, then active offers, then the first
     * "initial_purchase" offer. Capped and initial offers are filtered out of both lists.
     */
    fun splitOffers(
        raw: List<OfferSource>?,
        parent: AppRecord?,
        appUsageEnabled: Boolean,
        readyForAds: List<AppRecord>,
        rewardLimit: Long,
        adPointValue: Long,
        offerSource: UsageSource?
    ): OfferGroups {
        val offers = ArrayList<Offer>()
        offers.addAll(OfferBuilder.buildBonusOffers(raw, parent, readyForAds))

        // This is captured before filtering, because the filter below drops every
        // "initial_purchase" offer from the lists.
        val initialOffer = offers.firstOrNull {
            it.challengeType == "initial_purchase"
        }

        val dailyUnder1 = ArrayList<Offer>()

        offers.forEach {
            val isInitial = it.challengeType == "initial_purchase"
            val daily = it.dailyCap
            // Keeps offers whose dailyCap is null or at most 1. Example: initial, cap 1, cap null,
            // cap 3 keeps only the cap 1 and cap null offers.
            if (!isInitial && (daily == null || daily <= 1)) dailyUnder1.add(it)
        }

        offers.clear()
        offers.addAll(dailyUnder1)

        // This is appended after filtering, so the app usage offer is never dropped by the
        // dailyCap rule.
        val systemOffer =
            OfferBuilder.buildAppUsageOffer(
                parent, appUsageEnabled, adPointValue, rewardLimit, lifecycleOwner as LocalTrackingStore, offerSource
            )

        if (systemOffer != null) offers.add(systemOffer)

        // The same list is walked twice. active gets the offers for which isTrackable is true, and
        // passive gets the rest.
        val active = ArrayList<Offer>()
        offers.forEach {
            if (OfferBuilder.isTrackable(it)) active.add(it)
        }

        val passive = ArrayList<Offer>()
        offers.forEach {
            if (!OfferBuilder.isTrackable(it)) passive.add(it)
        }

        return OfferGroups(passive, active, initialOffer)
    }

    /**
     * The first three identifiers are read synchronously on the caller's thread. An exception
     * there reaches the caller. Failures inside the coroutine are caught and turned into onFailure
     * instead.
     */
    fun launchStatusCheck(
        appId: String, bonusGuid: String, callback: ResultCallback
    ) {
        // Accessors on the activity object are looked up reflectively once and cached by key.
        val account = try {
            // Key 1812533877 and the accessor name are shared with verifyInstall. Whichever method
            // runs first fills the cache, and the other reuses that Method.
            var method = ReflectionLookup.methodCache.get(1812533877)
            if (method == null) {
                method = (ReflectionLookup.resolveClass(
                    1 - SystemClock.uptimeMillis().compareTo(0L),
                    21 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (15867 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ReflectionLookup.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(activity)
        } catch (e: Throwable) {
            // This unwraps the reflection wrapper, so the caller sees the accessor's own exception
            // rather than InvocationTargetException.
            throw e.cause ?: e
        }
        // onFailure returns Unit, so this both reports and exits. No network call is made.
        if (account == null) return callback.onFailure()

        val playerId = try {
            var method = ReflectionLookup.methodCache.get(1262302070)
            if (method == null) {
                method = (ReflectionLookup.resolveClass(
                    KeyEvent.getMaxKeyCode() shr 16,
                    21 - TextUtils.indexOf("", "", 0, 0),
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15868).toChar()
                ) as Class<*>).getMethod("access001")
                ReflectionLookup.methodCache.put(1262302070, method)
            }
            (method as Method).invoke(activity) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) return callback.onFailure()

        val memberId = try {
            var method = ReflectionLookup.methodCache.get(-241439775)
            if (method == null) {
                method = (ReflectionLookup.resolveClass(
                    -1 - Process.getGidForName(""),
                    21 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    (15868 - View.resolveSizeAndState(0, 0, 0)).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ReflectionLookup.methodCache.put(-241439775, method)
            }
            (method as Method).invoke(activity) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) return callback.onFailure()

        // The agent value is read inside the coroutine, after the launch. It can be null and is
        // still passed to readMulti.
        viewModelScope.launch {
            try {
                val agent = try {
                    var method = ReflectionLookup.methodCache.get(-844481318)
                    if (method == null) {
                        method = (ReflectionLookup.resolveClass(
                            TextUtils.indexOf("", "", 0, 0),
                            21 - (ViewConfiguration.getTapTimeout() shr 16),
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 15868).toChar()
                        ) as Class<*>).getMethod("RatingCompat")
                        ReflectionLookup.methodCache.put(-844481318, method)
                    }
                    (method as Method).invoke(activity) as String?
                } catch (e: Throwable) {
                    // Only Exception is caught below. A rethrown Error escapes the coroutine
                    // instead of reaching onFailure.
                    throw e.cause ?: e
                }
                val result = manager.readMulti(agent, playerId, memberId, appId, bonusGuid)
                // A null body or a null success flag counts as failure.
                if (result.body()?.success == true) {
                    callback.onSuccess()
                } else {
                    val message = result.errorMessage()
                    // The message is logged as an empty string when the response has none.
                    ValidationLogger.logInfo(this, (message ?: ""))
                    callback.onFailure()
                }
            } catch (e: Exception) {
                ValidationLogger.logError(this, e)
                callback.onFailure()
            }
        }
    }

    /**
     * Shows the dialog only when the session has both targetEndAt and installedApp and isEligible
     * holds. Both dialog buttons do nothing.
     */
    fun notifyIfCompleted(context: Context, session: Session, verifier: Verifier) {
        session.targetEndAt ?: return
        val app = session.installedApp ?: return

        val completed = isEligible(app, verifier)

        if (completed) {
            DialogHelper.showChoiceDialog(
                context,
                app.title!!,
                session.targetEndAt,
                object : DialogHelper.ChoiceListener {
                    override fun onPositive() {}

                    override fun onNegative() {}
                }
            )
        }
    }

    /**
     * The checker runs before completedAt is tested, so it runs even for apps that are not
     * complete. An app with no offer returns false without calling it.
     */
    private fun isEligible(app: AppRecord, verifier: Verifier): Boolean {
        if (app.offer == null) return false
        val met = EligibilityRules.checker.check(app, verifier)
        val complete = app.completedAt != null
        return complete && met
    }

    fun trackInstallation(app: AppRecord) {
        InstallRecorder.instance.recordInstall(app, api)
    }

    /**
     * Missing offer, app details, package name or account returns silently without calling the
     * callback. Only runRemoteCheck reports outcomes through the callback.
     */
    fun verifyInstall(
        context: Context,
        app: AppRecord,
        appWall: Boolean,
        defaultConfigs: Boolean,
        campaignId: String,
        verifier: Verifier,
        callback: VerifyCallback?,
    ) {
        val caps = app.offer ?: return
        val details = caps.appDetails ?: return
        val pkg = details.packageName ?: return

        // This uses the same cache key and accessor as the account lookup in launchStatusCheck.
        val account = try {
            var method = ReflectionLookup.methodCache.get(1812533877)
            if (method == null) {
                method = (ReflectionLookup.resolveClass(
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1,
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 21,
                    (15868 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ReflectionLookup.methodCache.put(1812533877, method)
            }
            (method as Method).invoke(activity)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (account == null) return

        val installed = AppLauncher.isPackageInstalled(context, pkg)

        // An app that is not installed cannot be launched, so confirmation is left to the backend.
        if (!installed) return runRemoteCheck(app, callback)

        SessionTracker.startTracking(
            app, lifecycleOwner, appWall, defaultConfigs, campaignId,
            object : SessionTracker.SessionCallback {
                // On success the app is launched. On failure, a non-null session still gets the
                // completion check.
                override fun onResult(success: Boolean, session: Session?) {
                    if (success) {
                        try {
                            AppLauncher.launchApp(
                                context,
                                app,
                                object : AppLauncher.LaunchCallback {
                                    override fun onLaunched() {
                                        // The session is saved only once the launch is reported. A
                                        // blocked or removed app leaves nothing saved.
                                        SessionTracker.saveSession(lifecycleOwner, session)
                                    }

                                    override fun onBlocked() {
                                        DialogHelper.showDialog(
                                            context,
                                            R.string.uh_oh,
                                            R.string.unconfirmed_app_removal_message,
                                            object : DialogHelper.DismissListener {
                                                override fun onDismiss() {}
                                            }
                                        )
                                    }

                                    override fun onRemoved() {
                                        ValidationLogger.logInfo(
                                            this,
                                            "Package ${pkg} is uninstalled"
                                        )
                                    }
                                },
                                api
                            )
                        } catch (ex: Exception) {
                            // The package name is read again from app rather than taken from pkg,
                            // and the warning is skipped if it is now null.
                            val packageName = app.offer?.appDetails?.packageName
                            if (packageName != null) {
                                ValidationLogger.logWarning(
                                    this,
                                    "Unable to Start Package ${packageName}"
                                )
                            }
                        }
                    } else if (session != null) notifyIfCompleted(context, session, verifier)
                }
            }
        )
    }

    /**
     * Identifiers are checked in this order: player, app id, then member. Each null sends
     * onCancelled and stops before any network call.
     */
    fun runRemoteCheck(app: AppRecord, callback: VerifyCallback?) {
        val playerId = try {
            var method = ReflectionLookup.methodCache.get(1262302070)
            if (method == null) {
                method = (ReflectionLookup.resolveClass(
                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                    21 - (KeyEvent.getMaxKeyCode() shr 16),
                    (TextUtils.indexOf("", "") + 15868).toChar()
                ) as Class<*>).getMethod("access001")
                ReflectionLookup.methodCache.put(1262302070, method)
            }
            (method as Method).invoke(activity) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) {
            callback?.onCancelled(app)
            return
        }

        val appId = app.id
        if (appId == null) {
            callback?.onCancelled(app)
            return
        }

        val memberId = try {
            var method = ReflectionLookup.methodCache.get(-241439775)
            if (method == null) {
                method = (ReflectionLookup.resolveClass(
                    ViewConfiguration.getKeyRepeatTimeout() shr 16,
                    21 - View.MeasureSpec.getSize(0),
                    (KeyEvent.keyCodeFromString("") + 15868).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ReflectionLookup.methodCache.put(-241439775, method)
            }
            (method as Method).invoke(activity) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) {
            callback?.onCancelled(app)
            return
        }

        viewModelScope.launch {
            try {
                val agent = try {
                    var method = ReflectionLookup.methodCache.get(-844481318)
                    if (method == null) {
                        method = (ReflectionLookup.resolveClass(
                            View.resolveSizeAndState(0, 0, 0),
                            KeyEvent.getModifierMetaStateMask().toByte() + 22,
                            (Color.blue(0) + 15868).toChar()
                        ) as Class<*>).getMethod("RatingCompat")
                        ReflectionLookup.methodCache.put(-844481318, method)
                    }
                    (method as Method).invoke(activity) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A null agent is passed through unchanged.
                val response = manager.loadFiltered(appId, agent, playerId, memberId)
                val package_ = response.body()
                // Only an exact "ok" status confirms. Any other status leaves the callback
                // uncalled.
                if (package_?.status == "ok") callback?.onConfirmed(app)
            } catch (e: Exception) {
                // ValidationLogger receives the coroutine scope as this, not the ViewModel.
                ValidationLogger.logError(this, e)
                callback?.onCancelled(app)
            }
        }
    }

    /**
     * A null app records nothing. A non-null app is passed with the casted store.
     */
    fun recordOffer(app: AppRecord?, offer: Offer) {
        if (app != null) {
            OfferTracker.trackOffer(lifecycleOwner as LocalTrackingStore, offer, app)
        }
    }
}
