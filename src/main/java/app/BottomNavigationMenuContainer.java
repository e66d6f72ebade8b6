/*
 * Lays out bottom navigation item views in one horizontal row and sizes the row to the sum of
 * their widths. onMeasure first fills childWidths with one target width per child, using either an
 * equal split or a shifting split where the selected item is wider. A second pass then measures
 * each visible child to exactly that width. onLayout places the children side by side in that
 * order and mirrors the row for right-to-left layouts. The four dimension limits are read once in
 * the constructor.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationMenuContainer extends NavigationMenuContainer {
    /**
     * Indexed by child position, with gone children stored as 0. It is rebuilt on every measure
     * pass.
     */
    private final List<Integer> childWidths = new ArrayList();
    private boolean itemHorizontalTranslationEnabled;
    private final int maxPrimaryWidth;
    private final int minPrimaryWidth;
    private final int minSecondaryWidth;
    private final int spacing;

    @Override // app.NavigationMenuContainer
    public NavigationItemView createItemView(Context context) {
        return new ThemedBackgroundView(context);
    }

    public BottomNavigationMenuContainer(Context context) {
        super(context);
        // Both dimensions are WRAP_CONTENT (-2) and gravity 17 is CENTER, so the row sits centered
        // in a FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.minPrimaryWidth = resources.getDimensionPixelSize(NavigationResources.dimen.min_primary_width);
        this.spacing = resources.getDimensionPixelSize(NavigationResources.dimen.item_spacing);
        this.maxPrimaryWidth = resources.getDimensionPixelSize(NavigationResources.dimen.max_primary_width);
        this.minSecondaryWidth = resources.getDimensionPixelSize(NavigationResources.dimen.min_secondary_width);
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidth;
        int shiftedChildWidth;
        MenuModel menu = getMenu();
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int itemCount = menu.getVisibleItems().size();
        int childCount = getChildCount();
        this.childWidths.clear();
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, so every child is forced to the container's full
        // height.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
        // The equal split is used unless the superclass reports shifting mode for this item count
        // and horizontal translation is also enabled.
        if (!isShiftingMode(getItemDisplayMode(), itemCount) || !isItemHorizontalTranslationEnabled()) {
            // Example: size 362 with 4 items and a larger max gives 90 each and extra 2, so the
            // first two visible children get 91. A zero item count divides by 1 to avoid division
            // by zero.
            int itemWidth = Math.min(size / (itemCount == 0 ? 1 : itemCount), this.maxPrimaryWidth);
            int extra = size - (itemCount * itemWidth);
            int index = 0;
            while (index < childCount) {
                // 8 is View.GONE. A gone child gets width 0 and does not use up any of the extra
                // pixels.
                if (getChildAt(index).getVisibility() == 8) {
                    childWidth = 0;
                } else if (extra <= 0) {
                    childWidth = itemWidth;
                } else {
                    childWidth = itemWidth + 1;
                    extra--;
                }
                this.childWidths.add(Integer.valueOf(childWidth));
                index++;
            }
        } else {
            View selectedChild = getChildAt(getSelectedItemPosition());
            int selectedWidth = this.minSecondaryWidth;
            if (selectedChild.getVisibility() != 8) {
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the selected child reports its
                // natural width up to maxPrimaryWidth. The result is then raised to at least
                // minSecondaryWidth.
                selectedChild.measure(View.MeasureSpec.makeMeasureSpec(this.maxPrimaryWidth, Integer.MIN_VALUE), makeMeasureSpec);
                selectedWidth = Math.max(selectedWidth, selectedChild.getMeasuredWidth());
            }
            int otherCount = itemCount - (selectedChild.getVisibility() != 8 ? 1 : 0);
            // The selected width is capped so each other item can still get spacing pixels.
            // Example: size 400, spacing 56, 3 others and a selected width of 120 gives min(232,
            // 120) = 120.
            int selectedItemWidth = Math.min(size - (this.spacing * otherCount), Math.min(selectedWidth, this.maxPrimaryWidth));
            int remainingWidth = size - selectedItemWidth;
            // Continuing the example, the remaining 280 over 3 others gives 93, provided
            // minPrimaryWidth is at least that. Extra is then 1, which goes to the first visible
            // child even if that child is the selected one.
            int otherItemWidth = Math.min(remainingWidth / (otherCount == 0 ? 1 : otherCount), this.minPrimaryWidth);
            int extra = remainingWidth - (otherCount * otherItemWidth);
            for (int index = 0; index < childCount; index++) {
                if (getChildAt(index).getVisibility() == 8) {
                    shiftedChildWidth = 0;
                } else {
                    if (index == getSelectedItemPosition()) {
                        shiftedChildWidth = selectedItemWidth;
                    } else {
                        shiftedChildWidth = otherItemWidth;
                    }
                    if (extra > 0) {
                        shiftedChildWidth++;
                        extra--;
                    }
                }
                this.childWidths.add(Integer.valueOf(shiftedChildWidth));
            }
        }
        int totalWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != 8) {
                child.measure(View.MeasureSpec.makeMeasureSpec(this.childWidths.get(index).intValue(), 1073741824), makeMeasureSpec);
                // The measured width is written back into the layout params, so the params match
                // what this pass decided.
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }
        }
        // The row's width is the sum of the visible children's widths, not the width the parent
        // offered.
        setMeasuredDimension(totalWidth, height);
    }

    @Override // android.view.View
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        int height = bottom - top;
        int offset = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != 8) {
                // Direction 1 is right-to-left, so offsets are measured from the right edge in
                // local coordinates, with right minus left as the width.
                if (ViewHelper.getLayoutDirection(this) == 1) {
                    int childRight = (right - left) - offset;
                    childAt.layout(childRight - childAt.getMeasuredWidth(), 0, childRight, height);
                } else {
                    childAt.layout(offset, 0, childAt.getMeasuredWidth() + offset, height);
                }
                offset += childAt.getMeasuredWidth();
            }
        }
    }

    /**
     * Only stores the flag and does not request layout, so the change takes effect on the next
     * measure pass.
     */
    public void setItemHorizontalTranslationEnabled(boolean z) {
        this.itemHorizontalTranslationEnabled = z;
    }

    public boolean isItemHorizontalTranslationEnabled() {
        return this.itemHorizontalTranslationEnabled;
    }
}
