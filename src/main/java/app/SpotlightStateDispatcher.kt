/*
 * Decides which tile callback to fire for one spotlight item. The item's stored state is used
 * unless no store entry exists for its id. In that case a progress source, if one is given, sets a
 * new state and writes it back onto the item. The final state string then selects exactly one
 * listener method. Unknown states hide the tile.
 */
package app

import android.content.Context

object SpotlightStateDispatcher {

    fun applyState(
        subItem: Context?,
        bindingInfo: SpotlightItem?,
        newState: DeviceSnapshot?,
        callback: TileStateListener,
        receiverThis: ProgressSource? = null
    ) {
        // A missing item hides the tile with no item argument.
        if (bindingInfo == null) {
            callback.onHide()
            return
        }

        var currentState = bindingInfo.spotlightState
        val updatedApp = StoreLookup.findStore(newState, bindingInfo.id)
        val spotlightStore = updatedApp
            ?.let { StoreLookup.toStores(store = it) }

        // Determine the currentState of the binding based on updated app and progress
        if (updatedApp == null) {
            // Without a progress source the stored state is kept as it is.
            if (receiverThis != null) {
                val progress = receiverThis.progress()
                // The progress is compared exactly, so only 0.0 and 100.0 count as endpoints. For
                // example, 51.0 becomes "installing".
                if (progress == 0.0) {
                    currentState = "presented"
                    bindingInfo.spotlightState = currentState
                } else if (progress == 100.0) {
                    currentState = "installed"
                    bindingInfo.spotlightState = currentState
                } else {
                    currentState = "installing"
                    bindingInfo.spotlightState = currentState
                }
            }
        }

        when (currentState) {
            "presented" -> {
                // An item already installed on the device is hidden instead of shown. A missing
                // package name becomes an empty string, and a null context skips the check.
                subItem?.let { context ->
                    val packageName = bindingInfo.appDetails?.packageName.orEmpty()
                    val isInstalled = PackageChecker.isPackageInstalled(context, packageName)
                    if (isInstalled) {
                        callback.onHide(bindingInfo)
                        return
                    }
                }
                callback.onDefault(bindingInfo)
            }
            "installing" -> {
                // No callback fires without a progress source. Note that progress is read twice.
                if (receiverThis?.progress() != null) {
                    callback.onInstalling(bindingInfo, receiverThis.progress())
                }
            }
            "installed" -> callback.onInstalled(bindingInfo)
            "converted" -> callback.onActivityCompleted(bindingInfo)
            "unconfirmed" -> callback.onUnconfirmed(bindingInfo)
            "confirmed" -> {
                // Without store data a confirmed item is shown as installed.
                spotlightStore
                    ?.let { callback.onActivity(bindingInfo, ConfirmationBuilder.buildConfirmation(it, updatedApp, newState?.installedApps)) }
                    ?: callback.onInstalled(bindingInfo)
            }
            else -> {
                callback.onHide()
            }
        }
    }

    /**
     * The default state strings match the labels the dispatcher checks, so callers can usually
     * leave them out.
     */
    interface TileStateListener {
        fun onDefault(bindingInfo: SpotlightItem?, spotlightState: String = "presented")
        fun onInstalled(bindingInfo: SpotlightItem?, spotlightState: String = "installed")
        fun onInstalling(bindingInfo: SpotlightItem?, progress: Double, spotlightState: String = "installing")
        fun onActivityCompleted(bindingInfo: SpotlightItem?, spotlightState: String = "converted")
        fun onHide(bindingInfo: SpotlightItem? = null)
        fun onUnconfirmed(bindingInfo: SpotlightItem?, spotlightState: String = "unconfirmed")
        fun onActivity(bindingInfo: SpotlightItem?, newBinding: Confirmation?, spotlightState: String = "confirmed")
    }
}
