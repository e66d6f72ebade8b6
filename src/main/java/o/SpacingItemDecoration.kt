/*
 * Gives every RecyclerView item the same fixed offsets, in pixels, on all four sides, each taken
 * from the constructor and defaulting to 0.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val left: Int = 0,
    private val right: Int = 0
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The super call first zeroes outRect, and these four assignments then replace every side.
        outRect.bottom = bottom
        outRect.top = top
        outRect.left = left
        outRect.right = right
    }
}
