/*
 * Receives configuration, memory, owner lifecycle and per-activity callbacks, and forwards a few
 * of them to two shared, nullable objects on MinoLin. Critical memory pressure and owner resume or
 * pause become fixed script strings passed to the orchestrator's evaluateJavascript. Activity
 * create, resume, save-state and destroy events are relayed to trDialogNonActivity with the same
 * activity and bundle. Every forward uses a safe call, so nothing happens while the target is
 * null, and the remaining callbacks only log.
 */
package com.minolin.tapsdk

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.webview.TRDialogNonActivity

class TRAppLifecycleObserver : ComponentCallbacks, ComponentCallbacks2, DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * Tag passed to LogUtils.internal by each callback below.
     */
    private val TAG = "TRLog_LCO"

    // configuration changes
    override fun onConfigurationChanged(config: Configuration) {
        LogUtils.internal(TAG, "onConfigurationChanged")
    }

    // low memory
    override fun onLowMemory() {}

    // trimming memory
    override fun onTrimMemory(level: Int) {
        // Only TRIM_MEMORY_RUNNING_CRITICAL triggers work; every other level falls through this
        // when without effect, since there is no else branch.
        when (level) {
            // notify the js side of the memory pressure
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                LogUtils.internal(TAG, "Critical Memory Pressure")
                MinoLin.orchestrator?.evaluateJavascript("outOfMemoryWarning()")
            }
        }
    }

    // app is in background
    override fun onStop(owner: LifecycleOwner) {
        LogUtils.internal(TAG, "onStop")
    }

    // app is in foreground
    override fun onResume(owner: LifecycleOwner) {
        LogUtils.internal(TAG, "onResume")
        // Resume and pause each send one script string; no result is read back.
        MinoLin.orchestrator?.evaluateJavascript("appDidBecomeActive()")
    }

    // removed from foreground into the background
    override fun onPause(owner: LifecycleOwner) {
        LogUtils.internal(TAG, "onPause")
        MinoLin.orchestrator?.evaluateJavascript("appDidEnterBackground()")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.internal(TAG, "onDestroy")
    }

    // =========================================================================================
    // Activity LifeCycle
    override fun onActivityStopped(activity: Activity) {
        LogUtils.internal(TAG, "onActivityStopped: ".plus(activity::class.java.simpleName))
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.internal(TAG, "onActivityStarted: ".plus(activity::class.java.simpleName))
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtils.internal(TAG, "onActivitySaveInstanceState: ".plus(activity::class.java.simpleName))
        // Passes the same outState bundle on, so anything trDialogNonActivity puts in it is saved
        // with the activity's state.
        MinoLin.trDialogNonActivity?.onSaveInstanceState(activity, outState)
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.internal(TAG, "onActivityResumed: ".plus(activity::class.java.simpleName))
        MinoLin.trDialogNonActivity?.onResume(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.internal(TAG, "onActivityPaused: ".plus(activity::class.java.simpleName))
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.internal(TAG, "onActivityDestroyed: ".plus(activity::class.java.simpleName))
        MinoLin.trDialogNonActivity?.onDestroy(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils.internal(TAG, "onActivityCreated: ".plus(activity::class.java.simpleName))
        // force orchestrator to send when activity is created
        MinoLin.orchestrator?.sendSdkSecret()
        // The secret is sent before the dialog sees onCreate, and this repeats for every activity
        // created, not just the first.
        MinoLin.trDialogNonActivity?.onCreate(activity, savedInstanceState)
    }
}
