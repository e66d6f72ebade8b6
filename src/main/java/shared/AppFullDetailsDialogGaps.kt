package shared

import java.time.format.DateTimeFormatter

// Members the app details dialog (ui/dialogs/AppFullDetailsDialogFragment) calls whose rule no file holds.

/** The app's package name: o.App carries no package name field, and no file says which field holds it. */
val AppItem.packageName: String
    get() = throw IllegalStateException("AppItem.packageName: the app's package name field is held by no file")

object DateUtils {
    /** How the details' date strings are read before they are shown in the given form is held by no file. */
    fun format(date: String?, formatter: DateTimeFormatter): String =
        throw IllegalStateException("DateUtils.format: how the app details' dates are read is held by no file")
}
