/*
 * Row of page dots: one is drawn with the selected drawable and the rest with the unselected one,
 * sized and spaced from layout attributes or dp defaults. refreshDots rebuilds all children from
 * dotCount and gives each dot its index as both id and tag. setDotSelection uses those to find the
 * dot to highlight and the one to clear. The Context-only constructor shows nothing until
 * setDotCount is called.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import com.brisania.rewarded_play.R

class DotIndicator : CompatLinearLayout {

    /**
     * Defaults are converted with the system density: 7 dp at density 2.75 is 19.25, truncated to
     * 19 px.
     */
    private var dotSize: Int = dpToPx(7)
    private var spacing: Int = dpToPx(17)
    private var selectedIndex = 0
    private var selectedRes = R.drawable.dot_indicator_selected
    private var unselectedRes = R.drawable.dot_indicator_unselected
    private var dotCount: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOrientation(LinearLayout.HORIZONTAL)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.DotIndicator,
            0,
            0
        )
        // Attribute indices: 0 dot size, 1 count, 2 spacing, 3 selected drawable, 4 unselected
        // drawable. Size, spacing and the drawables keep their defaults when absent.
        dotCount = styledAttributes.getInt(1, 0)
        selectedRes = styledAttributes.getResourceId(3, selectedRes)
        unselectedRes = styledAttributes.getResourceId(4, unselectedRes)
        dotSize = styledAttributes.getDimensionPixelSize(0, dotSize)
        spacing = styledAttributes.getDimensionPixelSize(2, spacing)
        setupWeight()
        refreshDots()
        styledAttributes.recycle()
    }

    constructor(context: Context) : super(context) {
        setOrientation(LinearLayout.HORIZONTAL)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
    }

    fun setDotCount(count: Int) {
        dotCount = count
        refreshDots()
    }

    private fun setupWeight() {
        setWeightSum(1f)
    }

    /**
     * Removing all children first keeps repeated calls from stacking rows. Each dot is preceded by
     * a Space of the spacing width, so 3 dots give 6 children, starting with a gap.
     */
    private fun refreshDots() {
        removeAllViews()
        for (i in 0 until dotCount) {
            val imageView = ImageView(context)
            imageView.id = i
            imageView.tag = i
            imageView.layoutParams = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            // The kept selectedIndex is drawn directly here. If the count drops to that index or
            // below, no dot is selected.
            if (selectedIndex == i) {
                imageView.setImageResource(selectedRes)
            } else {
                imageView.setImageResource(unselectedRes)
            }
            val space = Space(context)
            space.layoutParams = LinearLayout.LayoutParams(spacing, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(space)
            addView(imageView)
        }
        // Because selectedIndex itself is passed, this call returns at its first check.
        setDotSelection(selectedIndex)
    }

    fun setDotSelection(position: Int) {
        if (position == selectedIndex) {
            return
        }
        // A position with no matching dot leaves the selection unchanged; an old dot that is gone
        // (the count was lowered past it) has nothing to redraw.
        val newSel: ImageView = findViewById<ImageView>(position) ?: return
        // Looked up by tag, which matches the index stored on each dot.
        val oldSel: ImageView? = this.findViewWithTag<ImageView>(selectedIndex)

        newSel.setImageResource(selectedRes)
        oldSel?.setImageResource(unselectedRes)
        // selectedIndex changes only after the new dot was found and redrawn.
        selectedIndex = newSel.tag as Int
    }

    /**
     * Uses system-wide display metrics rather than this view's resources, and truncates rather
     * than rounds.
     */
    private fun dpToPx(dp: Int): Int {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (dp.toFloat() * density).toInt()
    }
}
