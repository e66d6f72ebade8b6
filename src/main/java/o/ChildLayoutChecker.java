/*
 * Looks at the children of a LinearLayoutManager to decide, through isStable, whether a layout
 * transition is running. isContiguous measures each child's start and end on the layout axis, with
 * margins included, and tests whether the children form an unbroken run. hasChangingLayout
 * searches each child's subtree for a LayoutTransition that is changing layout. isStable combines
 * the two results.
 */
package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Comparator;

final class ChildLayoutChecker {
    /**
     * Zero margins used for children whose layout params are not MarginLayoutParams, so the bounds
     * math can treat every child the same way.
     */
    private static final ViewGroup.MarginLayoutParams EMPTY_MARGINS;
    private LinearLayoutManager layoutManager;

    static {
        // Only the margins of this object are read; its width and height are never used.
        EMPTY_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);
        ChildLayoutChecker.EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }

    ChildLayoutChecker(final LinearLayoutManager layoutManager) {
        super();
        this.layoutManager = layoutManager;
    }

    /**
     * True if any direct child, or any view below it, reports a layout transition in progress;
     * stops at the first hit.
     */
    private boolean hasChangingLayout() {
        for (int childCount = this.layoutManager.getChildCount(), i = 0; i < childCount; ++i) {
            if (isChangingLayout(this.layoutManager.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search: a ViewGroup counts if its own LayoutTransition is changing layout or if
     * any descendant's is; a view that is not a ViewGroup never counts.
     */
    private static boolean isChangingLayout(final View view) {
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            final LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            for (int childCount = viewGroup.getChildCount(), i = 0; i < childCount; ++i) {
                if (isChangingLayout(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Checks that the children, sorted by start, touch end to start and that the first one begins at or before 0.
    private boolean isContiguous() {
        final int childCount = this.layoutManager.getChildCount();
        // With no children there is nothing to compare, so an empty manager counts as contiguous.
        if (childCount == 0) {
            return true;
        }
        // Orientation 0 is LinearLayoutManager.HORIZONTAL; any other value uses top and bottom.
        final boolean isHorizontal = this.layoutManager.getOrientation() == 0;
        // One row per child holding [start minus start margin, end plus end margin] along the
        // layout axis.
        final int[][] bounds = (int[][])Array.newInstance(Integer.TYPE, new int[] { childCount, 2 });
        for (int i = 0; i < childCount; ++i) {
            final View child = this.layoutManager.getChildAt(i);
            // A null child aborts the check with an exception instead of being skipped.
            if (child == null) {
                throw new IllegalStateException("null view contained in the view hierarchy");
            }
            final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            ViewGroup.MarginLayoutParams margins;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                margins = (ViewGroup.MarginLayoutParams)layoutParams;
            }
            else {
                margins = ChildLayoutChecker.EMPTY_MARGINS;
            }
            final int[] startRow = bounds[i];
            int left;
            int startMargin;
            if (isHorizontal) {
                left = child.getLeft();
                startMargin = margins.leftMargin;
            }
            else {
                left = child.getTop();
                startMargin = margins.topMargin;
            }
            // For example, a child at left 10 with leftMargin 4 starts at 6.
            startRow[0] = left - startMargin;
            final int[] endRow = bounds[i];
            int right;
            int endMargin;
            if (isHorizontal) {
                right = child.getRight();
                endMargin = margins.rightMargin;
            }
            else {
                right = child.getBottom();
                endMargin = margins.bottomMargin;
            }
            // For example, right 50 with rightMargin 2 ends at 52.
            endRow[1] = right + endMargin;
        }
        // Sorting by start puts children that sit next to each other on screen next to each other
        // in the array.
        Arrays.sort(bounds, new Comparator<int[]>() {
            @Override
            public int compare(final int[] first, final int[] second) {
                return first[0] - second[0];
            }
        });
        // Any gap or overlap breaks the run; an end of 52 followed by a start of 53, or of 51,
        // returns false.
        for (int j = 1; j < childCount; ++j) {
            if (bounds[j - 1][1] != bounds[j][0]) {
                return false;
            }
        }
        // The run must begin at or before 0, and the last end must reach at least the first
        // child's own size; a first row of [-20, 30] gives a size of 50, so the last end must be
        // 50 or more.
        final int firstSize = bounds[0][1] - bounds[0][0];
        final int firstStart = bounds[0][0];
        return firstStart <= 0 && bounds[childCount - 1][1] >= firstSize;
    }

    /**
     * True only when some child subtree is mid-transition and the children are either not
     * contiguous or number at most one; with zero or one child the result reduces to
     * hasChangingLayout.
     */
    boolean isStable() {
        return (!this.isContiguous() || this.layoutManager.getChildCount() <= 1) && this.hasChangingLayout();
    }
}
