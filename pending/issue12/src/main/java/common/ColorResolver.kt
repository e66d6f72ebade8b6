package common

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A colour resource's value in the given context's theme (the options dialog's button tints and window). */
object ColorResolver {
    fun resolveColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
