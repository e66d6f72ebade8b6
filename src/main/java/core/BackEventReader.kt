/*
 * Exposes the progress, touch coordinates and swipe edge of a platform back-gesture event through
 * plain functions.
 */
package core

import android.window.BackEvent

object BackEventReader {
    fun progress(backEvent: BackEvent) = backEvent.progress
    fun touchX(backEvent: BackEvent) = backEvent.touchX
    fun touchY(backEvent: BackEvent) = backEvent.touchY
    fun swipeEdge(backEvent: BackEvent) = backEvent.swipeEdge
}
