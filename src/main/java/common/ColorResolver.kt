package common

import android.content.Context
import android.util.TypedValue

/** Colours of the current theme. */
object ColorResolver {
    /** The theme's colorPrimary. */
    fun resolvePrimaryColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }
}
