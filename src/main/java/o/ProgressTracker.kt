package o

/**
 * The scheduled-install countdown of an install redirect (o.InstallRedirectController): it hands its
 * events (installation_scheduled_started / _in_progress / _timeout with a value) to the listener
 * that observes it until it is stopped. Nothing in the tree posts such events.
 */
class ProgressTracker {
    private var listener: InstallRedirectController.ProgressListener? = null

    fun post(event: String, payload: Double) {
        listener?.onEvent(event, payload)
    }

    fun stop() {
        listener = null
    }

    companion object {
        fun observe(tracker: ProgressTracker, listener: InstallRedirectController.ProgressListener) {
            tracker.listener = listener
        }
    }
}
