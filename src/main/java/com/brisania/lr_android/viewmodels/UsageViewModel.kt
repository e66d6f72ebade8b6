/*
 * Holds per-app usage figures for a view layer and keeps them in step with a store and an upload
 * service. Usage reads and writes go through helper objects keyed by the injected store, which
 * most methods cast to FacebookAuthorizationException. Results reach observers through the usage
 * LiveData via setUsage. loadUsage drives the main flow: it may save usage, hands a computed list
 * to the usage job, and passes a processPackage call to
 * computeGregorianMonthStart.getDrawableState; processPackage may give a record to the job or fall
 * back to processRecord. Several steps call methods on target through reflection, with each Method
 * looked up once and kept in ZendeskRequestService.withModifier.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.LiveData

import java.lang.reflect.Method
import java.util.Date

import kotlinx.coroutines.launch

import o.CellTypeStateful
import o.DialogPreference
import o.FacebookAuthorizationException
import o.HeaderCompanion
import o.HelpCenterMvpErrorType
import o.IntRange
import o.MocksHelpercreateSpiralChallengeMockinlinedserializeJsonFiledefault1
import o.OnLoadedListener
import o.RegistryNoImageHeaderParserException
import o.UploadService
import o.ZendeskRequestService
import o.attachInfo
import o.computeGregorianMonthStart
import o.constructUsingToString
import o.containsKey
import o.deleteVote
import o.delivered
import o.getClipChildren
import o.getCustomFields
import o.getPath
import o.hasValueDeserializer
import o.initCancellability
import o.isPrimitive
import o.pollLast
import o.setHelpCenterLocaleOverride
import o.setItemBackgroundRes
import o.startPostponedEnterTransition
import o.wait
import o.withFormatDetection

class UsageViewModel @getPath constructor(
    private val store: delivered,
    private val target: Any,
    private val service: UploadService
) : getClipChildren() {

    /**
     * Mutable backing holder; in this class only setUsage writes to it, and usage exposes it
     * read-only as LiveData.
     */
    private val usageData = hasValueDeserializer<List<setItemBackgroundRes>>()
    val usage: LiveData<List<setItemBackgroundRes>>
        get() = usageData

    @getPath
    lateinit var eventTracker: isPrimitive

    fun setUsage(usage: List<setItemBackgroundRes>) {
        usageData.getObbDir(usage)
    }

    fun refreshUsage(context: Context) {
        val overallUsage = constructUsingToString.accessgetEntryByIdcp(context)
        // Indexes 0, 1 and 2 are read, so a list with fewer than three entries throws
        // IndexOutOfBoundsException. A null id on any of them throws from the !! before setUsage
        // runs.
        initCancellability.getObbDir(store as FacebookAuthorizationException, overallUsage[0].getObbDir.id!!)
        initCancellability.getObbDir(store as FacebookAuthorizationException, overallUsage[1].getObbDir.id!!)
        initCancellability.getObbDir(store as FacebookAuthorizationException, overallUsage[2].getObbDir.id!!)
        // The list is published only after all three store calls have returned without throwing.
        setUsage(overallUsage)
    }

    fun dispatchHint(usageRecord: MocksHelpercreateSpiralChallengeMockinlinedserializeJsonFiledefault1?) {
        initCancellability.getDrawableState(store, usageRecord)
    }

    fun usageOf(packageName: String): Long {
        return initCancellability.dispatchDisplayHint(store as FacebookAuthorizationException, packageName)
    }

    fun trackAppTracking(context: Context) {
        val isTrackingEnabled = HelpCenterMvpErrorType.cancel(context)
        val hasNotifiedAccepted = isTracking()
        // updateStep is reached only when HelpCenterMvpErrorType.cancel(context) is true and
        // isTracking() is false; if either condition fails, the call does nothing.
        if (!hasNotifiedAccepted && isTrackingEnabled) {
            updateStep("app_tracking_enabled")
        }
    }

    /**
     * Reads a Boolean from target by reflection. The result is cast without a null check, so a
     * null return throws instead of counting as false.
     */
    fun isTracking(): Boolean {
        try {
            // the target's method is resolved by name once and cached under its key
            var method = ZendeskRequestService.withModifier[-304525822]
            if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ZendeskRequestService.cancel(
                    1 - elapsedRealtime.compareTo(0L),
                    (android.os.Process.myTid() shr 22).toChar(),
                    10 - Drawable.resolveOpacity(0, 0)
                ) as Class<*>).getMethod("getFileSending")
                ZendeskRequestService.withModifier[-304525822] = method
            }
            return (method as Method).invoke(target) as Boolean
        } catch (e: Throwable) {
            // InvocationTargetException wraps whatever the invoked method threw, so rethrowing its
            // cause surfaces the original exception. Failures without a cause, such as a failed
            // lookup or cast, are rethrown unchanged.
            throw e.cause ?: e
        }
    }

    private fun updateStep(step: String) {
        // The player id comes from target by reflection; a null id ends updateStep quietly through
        // the elvis return after the catch.
        val playerId = try {
            // the target's method is resolved by name once and cached under its key
            var method = ZendeskRequestService.withModifier[175493718]
            if (method == null) {
                method = (ZendeskRequestService.cancel(
                    ViewConfiguration.getWindowTouchSlop() shr 8,
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    View.getDefaultSize(0, 0) + 10
                ) as Class<*>).getMethod("setChildrenDrawingCacheEnabled")
                ZendeskRequestService.withModifier[175493718] = method
            }
            (method as Method).invoke(target) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        } ?: return
        // The request runs in a coroutine launched on the scope returned by
        // setHelpCenterLocaleOverride.getDrawableState(this), so updateStep returns before any
        // response arrives.
        if (IntRange.cancel()) {
            setHelpCenterLocaleOverride.getDrawableState(this).launch {
                try {
                    val response = service.indexOfChild(playerId, step)
                    // Only a CellTypeStateful.dispatchDisplayHint response runs the target's
                    // reflected call and logs acceptance. A getDrawableState response and any
                    // other value log the same failure text.
                    when (response) {
                        is CellTypeStateful.dispatchDisplayHint -> {
                            dispatchHint()
                            attachInfo.cancel(this, "User Accepted App Usage Permission")
                        }
                        is CellTypeStateful.getDrawableState -> {
                            attachInfo.getObbDir(
                                this,
                                "Unable to update App Usage Step"
                            )
                        }
                        else -> {
                            attachInfo.getObbDir(
                                this,
                                "Unable to update App Usage Step"
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions from the request are passed to attachInfo.getObbDir instead of
                    // escaping the coroutine.
                    attachInfo.getObbDir(this, e)
                }
            }
        }
    }

    /**
     * Zero-argument overload, distinct from the public one that takes a record. It invokes
     * target's method and ignores the result.
     */
    private fun dispatchHint() {
        try {
            // the target's method is resolved by name once and cached under its key
            var method = ZendeskRequestService.withModifier[-1986549438]
            if (method == null) {
                method = (ZendeskRequestService.cancel(
                    ExpandableListView.getPackedPositionType(0L),
                    TextUtils.getTrimmedLength("").toChar(),
                    10 - (KeyEvent.getMaxKeyCode() shr 16)
                ) as Class<*>).getMethod("checkLayoutParams")
                ZendeskRequestService.withModifier[-1986549438] = method
            }
            (method as Method).invoke(target)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    fun loadUsage(
        list: MocksHelpercreateSpiralChallengeMockinlinedserializeJsonFiledefault1?,
        context: Context,
        isMainApp: Boolean,
        isWorkProfile: Boolean,
        userId: String,
        dispatcher: isPrimitive,
        usageJob: containsKey
    ) {
        // Does nothing unless IntRange.cancel() is true.
        if (!IntRange.cancel()) return
        // A null list or null installedApps falls back to DialogPreference.dispatchDisplayHint(),
        // so the later steps always get a non-null list.
        val appMap: List<startPostponedEnterTransition> = list?.installedApps ?: DialogPreference.dispatchDisplayHint()
        val hasNotifiedAccepted = HelpCenterMvpErrorType.cancel(context)
        if (hasNotifiedAccepted) {
            saveUsage(context, appMap)
        }
        val nonSystemApps = appMap
        // nonSystemApps is the same list as appMap; no filtering happens here. adjustPickerState
        // runs first, and its returned list is what usageJob.cancel receives.
        usageJob.cancel(adjustPickerState(nonSystemApps, isMainApp, isWorkProfile, userId, dispatcher, usageJob))
        computeGregorianMonthStart.getDrawableState(
            { processPackage(context, isMainApp, isWorkProfile, userId, usageJob) },
            1000L
        )
    }

    private fun adjustPickerState(
        appMap: List<startPostponedEnterTransition>,
        isMainApp: Boolean,
        isWorkProfile: Boolean,
        userId: String,
        dispatcher: isPrimitive,
        usageJob: containsKey
    ): List<setItemBackgroundRes> {
        // totalUsage is built from the app list, store and flags, then handed to a second step
        // together with the coroutine scope, the service and target. The service must also be a
        // HeaderCompanion and the store a FacebookAuthorizationException, or these casts throw
        // ClassCastException.
        val totalUsage = withFormatDetection.dispatchDisplayHint.dispatchDisplayHint(appMap, store as FacebookAuthorizationException, dispatcher, isMainApp, isWorkProfile, userId, usageJob)
        withFormatDetection.dispatchDisplayHint.`dispatchDisplayHint$60430b5f`(totalUsage, store as FacebookAuthorizationException, setHelpCenterLocaleOverride.getDrawableState(this), service as HeaderCompanion, dispatcher, usageJob, target)
        // This no-argument usageJob.cancel() goes to computeGregorianMonthStart.getDrawableState
        // with 2000L, separately from the cancel(list) call in loadUsage.
        computeGregorianMonthStart.getDrawableState({ usageJob.cancel() }, 2000L)
        // The store-based getDrawableState result over totalUsage is what loadUsage passes on to
        // usageJob.
        return withFormatDetection.dispatchDisplayHint.getDrawableState(store as FacebookAuthorizationException, totalUsage)
    }

    private fun saveUsage(context: Context, appMap: List<startPostponedEnterTransition>) {
        withFormatDetection.dispatchDisplayHint.dispatchDisplayHint(context, setHelpCenterLocaleOverride.getDrawableState(this), appMap, store as FacebookAuthorizationException)
    }

    private fun processPackage(context: Context, isMainApp: Boolean, isWorkProfile: Boolean, userId: String, usageJob: containsKey) {
        // Three early returns leave everything untouched: an empty package name, a record without
        // targetEndAt, or a record whose offer details lack a package name.
        val packageName = wait.findIgnoreUnknownProperties.cancel(store)
        if (packageName.isEmpty()) return
        val res = wait.findIgnoreUnknownProperties.getDrawableState(packageName, store)
        if(res?.targetEndAt == null) return
        val packageNameTrimmed = res.installedApp?.offer?.appDetails?.packageName ?: return
        // The reflected call's return value only gates the flow; a null result ends processPackage
        // through the elvis return after the catch.
        try {
            // the target's method is resolved by name once and cached under its key
            var method = ZendeskRequestService.withModifier[-773348495]
            if (method == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ZendeskRequestService.cancel(
                    complexToFraction.compareTo(0.0f),
                    Color.red(0).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10
                ) as Class<*>).getMethod("initForTesting")
                ZendeskRequestService.withModifier[-773348495] = method
            }
            (method as Method).invoke(target)
        } catch (e: Throwable) {
            throw e.cause ?: e
        } ?: return
        // If getCustomFields.getDrawableState rejects the package, the record goes to
        // wait.findIgnoreUnknownProperties.dispatchDisplayHint, and nothing else runs.
        if(!getCustomFields.getDrawableState(context, packageNameTrimmed)) {
            wait.findIgnoreUnknownProperties.dispatchDisplayHint(store, res)
            return
        }
        // A record goes to usageJob only when the targetEndAt check is true, initCancellability's
        // check for this package and profile is false, and cancel$4884da4e accepts it; if that
        // last call returns false, the record is dropped. Every other case takes the same store
        // call as above and then processRecord.
        if (wait.findIgnoreUnknownProperties.dispatchDisplayHint(res.targetEndAt)
            && !initCancellability.findIgnoreUnknownProperties(packageNameTrimmed, store as FacebookAuthorizationException, isMainApp, isWorkProfile, userId)
        ) {
            if (!wait.findIgnoreUnknownProperties.`cancel$4884da4e`(context, target, res)) {
                return
            }
            usageJob.findIgnoreUnknownProperties(res)
        } else {
            wait.findIgnoreUnknownProperties.dispatchDisplayHint(store, res)
            processRecord(context, res)
        }
    }

    /**
     * Null records are ignored. The store update happens only when
     * HelpCenterMvpErrorType.cancel(context) is false, the opposite of the condition
     * trackAppTracking requires.
     */
    private fun processRecord(context: Context, res: RegistryNoImageHeaderParserException?) {
        res ?: return
        if (!HelpCenterMvpErrorType.cancel(context)) {
            initCancellability.getObbDir(store as FacebookAuthorizationException, res)
        }
    }

    /**
     * Returns 0 when the app or its package name is missing; otherwise queries the store for that
     * package with the current Date().
     */
    fun usageFor(app: startPostponedEnterTransition?): Long {
        val packageName = app?.offer?.appDetails?.packageName
        if (packageName != null) {
            return initCancellability.getDrawableState(store as FacebookAuthorizationException, packageName, Date())
        }
        return 0L
    }

    fun sendUsageUpdate(context: Context) {
        // Builds an Intent with only the action usageUpdate and no extras, and passes it to Sn_ on
        // the object returned by pollLast.getDrawableState(context).
        val i = Intent()
        i.setAction("usageUpdate")
        pollLast.getDrawableState(context).Sn_(i)
    }

    /**
     * With a bundle, the stored total for that bundle is returned. When deleteVote's check passes
     * and forceRefresh is false, the absolute difference from app.totalUsage is returned instead;
     * for example, a stored 900 and a totalUsage of 1200 give 300. Without a bundle,
     * app.totalUsage is returned, or 0 for a null app.
     */
    fun usageFor(app: startPostponedEnterTransition?, manager: OnLoadedListener, forceRefresh: Boolean = false): Long {
        if (app != null && app.bundle != null) {
            val appTotalUsage = initCancellability.dispatchDisplayHint(store as FacebookAuthorizationException, app.bundle)
            val totalUsage = app.totalUsage

            if (deleteVote.getDrawableState.getDrawableState(app, manager) && !forceRefresh) {
                return Math.abs(appTotalUsage - totalUsage)
            }
            return appTotalUsage
        }
        return app?.totalUsage ?: 0
    }

    /**
     * Writes the given usage for the app's package; an app without a package name is skipped.
     */
    fun setUsageFor(app: startPostponedEnterTransition, usage: Long) {
        val packageName = app.offer?.appDetails?.packageName
        if (packageName != null) {
            initCancellability.findIgnoreUnknownProperties(
                store as FacebookAuthorizationException,
                packageName, usage
            )
        }
    }

    /**
     * Uses the same package guard as setUsageFor but passes the value to
     * initCancellability.getObbDir instead.
     */
    fun clearUsage(app: startPostponedEnterTransition, usage: Long) {
        val packageName = app.offer?.appDetails?.packageName
        if (packageName != null) {
            initCancellability.getObbDir(
                store as FacebookAuthorizationException,
                packageName, usage
            )
        }
    }

    companion object
}
