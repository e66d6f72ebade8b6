package o

/**
 * Sends one analytics event (name, source and parameters) to the backend and tells the listener
 * whether it was delivered.
 */
interface EventSender {
    interface Listener {
        fun onSuccess()

        fun onFailure()
    }

    fun send(eventName: String, eventSource: String?, params: HashMap<String, Any?>, listener: Listener)
}
