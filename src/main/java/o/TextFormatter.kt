package o

import android.content.Context

/** A string resource filled with the screen's values, as the recruit tiles show it. */
object TextFormatter {
    fun format(context: Context, resId: Int, vararg args: Any?): String = context.getString(resId, *args)
}
