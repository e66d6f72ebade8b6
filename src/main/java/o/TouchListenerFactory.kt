/*
 * Builds touch listeners that report touch-up events between two views and forward every event to
 * the root view's earlier listener. create returns null when the class is disabled or construction
 * fails.
 */
package o

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

object TouchListenerFactory {
    @JvmStatic
    fun create(
        actionType: TouchCallback,
        key: View,
        value: View
    ): ReportingTouchListener? {
        // No listener is made while CrashGuard has this class disabled.
        if (CrashGuard.isDisabled(TouchListenerFactory::class.java)) {
            return null
        }
        return try {
            return ReportingTouchListener(actionType, key, value)
        } catch (throwable: Throwable) {
            // Any Throwable, Errors included, goes to CrashGuard and is swallowed, so callers must
            // handle null.
            CrashGuard.handleThrowable(throwable, TouchListenerFactory::class.java)
            null
        }
    }

    // Reports a touch-up on the host view, then passes the event on to the root view's existing listener.
    class ReportingTouchListener(
        private val action: TouchCallback,
        hostView: View,
        rootView: View
    ) : View.OnTouchListener {
        private val delegate: View.OnTouchListener?
        private val anchorRef: WeakReference<View?>
        private val targetRef: WeakReference<View?>
        var isEnabled: Boolean
            private set

        init {
            anchorRef = WeakReference(hostView)
            targetRef = WeakReference(rootView)
            // The root's listener is read once here, so a listener set later is not forwarded.
            delegate = ViewListenerLookup.getTouchListener(rootView)
            isEnabled = true
        }

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            val hostView = anchorRef.get()
            val rootView = targetRef.get()
            if (hostView != null && rootView != null) {
                // Action 1 is MotionEvent.ACTION_UP, and it is reported only while both weakly
                // held views survive.
                if (motionEvent.action == 1) {
                    TouchEventReporter.report(action, hostView, rootView)
                }
            }
            // Every event is forwarded; with no earlier listener it stays unconsumed.
            return delegate?.onTouch(view, motionEvent) ?: false
        }
    }
}
