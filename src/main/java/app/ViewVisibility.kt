/*
 * Decides whether a view is both shown and at least partly inside the display bounds.
 */
@file:JvmName("ViewVisibility")

package app

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

fun isVisibleOnScreen(view: View): Boolean {
    if (!view.isShown) {
        return false
    }
    
    val actualPosition = Rect()
    val visible = view.getGlobalVisibleRect(actualPosition)

    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val screen = Rect(0, 0, screenWidth, screenHeight)

    // getGlobalVisibleRect must report the view as visible, and its rectangle must overlap the
    // screen's.
    return visible && Rect.intersects(actualPosition, screen)

}
