package common

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours of the current theme. */
object ColorResolver {
    /** The theme's colorPrimary. */
    fun resolvePrimaryColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }

    /** A colour resource's value in the given context's theme (the options dialog's button tints and window). */
    fun resolveColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
