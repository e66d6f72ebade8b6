package common

/** Whether a list of the member's apps holds any. */
class AppListUtils {
    companion object {
        fun hasItems(apps: List<*>?): Boolean = !apps.isNullOrEmpty()
    }
}
