/*
 * Holds an immutable snapshot of a back gesture: touch coordinates, progress and swipe edge. The
 * values come either from explicit arguments or from a framework BackEvent read through
 * BackEventReader.
 */
package o

import android.window.BackEvent

class PlaybackStateCompatCustomAction {
    val touchY: Float
    val progress: Float
    val swipeEdge: Int
    @JvmField
    val touchX: Float

    constructor(touchX: Float, touchY: Float, progress: Float, swipeEdge: Int) {
        this.touchX = touchX
        this.touchY = touchY
        this.progress = progress
        this.swipeEdge = swipeEdge
    }

    /**
     * Creates a new instance from the framework [BackEvent].
     */
    constructor(backEvent: BackEvent) : this(
        BackEventReader.touchX(backEvent),
        BackEventReader.touchY(backEvent),
        BackEventReader.progress(backEvent),
        BackEventReader.swipeEdge(backEvent)
    )

    public override fun toString(): String {
        return "BackEventCompat{" + "touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + '}'
    }

    companion object
}
