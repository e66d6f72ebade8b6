package common

import com.brisania.lr_android.helpers.AppsHelper

/*
 * The app dialogs' names (ui/dialogs/BaseAppGeneralDialogFragment and AppUnavailableDialogFragment),
 * written from their calls or joined to what the tree holds under other names.
 */

/** The member's installed and uninstalled apps, as the apps view model holds them. */
typealias InstalledAppsState = o.UserApps

/** How an app's dialog shows its picture: a wide image, a square icon, or none. */
enum class IMAGETYPE { LARGE, ICON, NONE }

/** The app of a dialog: the one with this package among the installed apps, then the uninstalled ones. */
object AppInfoFinder {
    fun findAppInfo(state: InstalledAppsState, appPackage: String?): AppInfo? =
        appPackage?.let { AppsHelper().findInStateByPackage(state, it) }
}

object ViewSizeUtils {
    // A view as wide as the screen, at the given width-to-height ratio: [width, height].
    fun getImageViewSize(screenWidth: Int, aspectRatio: Float): IntArray =
        intArrayOf(screenWidth, (screenWidth / aspectRatio).toInt())
}

object ImageUtils {
    // The image takes priority, then the icon (the base dialog's configureLayout rule).
    fun mapImageSize(appInfo: AppInfo): IMAGETYPE = when {
        !appInfo.image.isNullOrEmpty() -> IMAGETYPE.LARGE
        !appInfo.icon.isNullOrEmpty() -> IMAGETYPE.ICON
        else -> IMAGETYPE.NONE
    }
}
