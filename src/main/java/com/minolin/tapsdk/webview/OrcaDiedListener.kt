package com.minolin.tapsdk.webview

import android.util.Log
import android.view.View
import com.minolin.tapsdk.utils.RemoteEventLogger

/**
 * A true value does nothing. On false, touch handling is detached before the orchestrator restarts
 * and the dialog closes.
 */
internal class OrcaDiedListener(
    private val view: View,
    private val activity: TRDialogActivity,
    private val orchestrator: TROrchestrator
) :
    Function1<Boolean, Unit> {
    override fun invoke(isAlive: Boolean) {
        if (!isAlive) {
            // orca died, close the dialog
            // clear the listener
            view.setOnTouchListener(null)
            // This post is asynchronous, so the restart and cancel below do not wait for it.
            RemoteEventLogger.postEvent(
                Log.INFO,
                "sdk",
                "TRDialogActivity.onTouchListener",
                "orca died while in TRDialogActivity. closing activity. message: ${activity.message}"
            )

            // orca died, it's time to teardown and restart
            orchestrator.restart()

            // close our overlay
            activity.cancel()
        }
    }
}
