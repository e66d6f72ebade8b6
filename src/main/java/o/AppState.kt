package o

/** The app's run state as the splash reads it. */
class AppState {
    /** Whether the splash's intro animation has played in this run; none has at first. */
    var isIntroAnimationDone = false

    /**
     * The hand-over of the device's push token once a member is in. Registering it is the push
     * token registration's (o.PushTokenRegistrar, reached from the start and the messaging
     * service), which stops at its hidden strings before anything is sent; nothing is handed here.
     */
    fun handleDeviceToken() {
    }
}
