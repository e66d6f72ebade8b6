package o

/**
 * Holder of the run-once callback that the onboarding steps hand to an alert or post
 * (ui/rooms/tiles/onboarding_steps/NoOpCallback, LaunchIfAdded): written from their overrides, run only.
 */
class AlertCallbacks {
    interface read {
        fun run()
    }
}
