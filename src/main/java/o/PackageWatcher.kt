package o

/**
 * Holder of the app-launch watch's callback as ui/rooms/tiles/onboarding_steps/LaunchCallback
 * overrides it (launch failed, app not removed, package found): written from its overrides only.
 */
class PackageWatcher {
    interface Callback {
        fun onLaunchFailed()

        fun onNotRemoved()

        fun onPackageFound()
    }
}
