/*
 * Loads a string resource and fills its format placeholders with the arguments. It then parses the
 * result as compact-mode HTML, so markup in the resource or in the arguments is rendered as
 * styling.
 */
@file:JvmName("AppActivitiesInAppPurchasesTileFragment")

package o

import android.content.Context
import androidx.core.text.HtmlCompat

fun getFormattedString(context: Context, resId: Int, vararg args: Any?): CharSequence {
    return HtmlCompat.fromHtml(context.getString(resId).format(*args), HtmlCompat.FROM_HTML_MODE_COMPACT)
}
