/*
 * Lays out up to three visible children, chosen by view id: a header, a content panel and a single
 * footer. The header keeps its natural height and the content first gets only its minimum height.
 * The footer then takes what remains, and any spare height goes back to the content and then the
 * footer. onMeasure tries this pass and falls back to LinearLayoutBase when the children don't fit
 * the pattern. onLayout stacks the children top to bottom, applying gravity, margins and dividers.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MeasuredLinearLayout extends LinearLayoutBase {

    public MeasuredLinearLayout(Context context) {
        super(context);
    }

    public MeasuredLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!measureVertical(widthMeasureSpec, heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    // Returns false when a visible child has an unexpected id, so the default measuring is used instead.
    private boolean measureVertical(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        View header = null;
        View content = null;
        View footer = null;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // 8 is View.GONE; gone children are neither classified nor measured.
            if (childAt.getVisibility() != 8) {
                int id = childAt.getId();
                if (id == WidgetResources.Ids.headerPanel) {
                    header = childAt;
                } else if (id == WidgetResources.Ids.contentPanel) {
                    content = childAt;
                } else if (id != WidgetResources.Ids.footerPanel && id != WidgetResources.Ids.alternateFooterPanel) {
                    return false;
                } else {
                    if (footer != null) {
                        return false;
                    }
                    footer = childAt;
                }
            }
        }
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Despite its name, paddingTop holds the running total height: both vertical paddings,
        // plus each child's height once measured.
        int paddingTop = getPaddingTop() + getPaddingBottom();
        int childState = 0;
        if (header != null) {
            // A height spec of 0 is UNSPECIFIED, so the header takes its natural height.
            header.measure(widthMeasureSpec, 0);
            paddingTop += header.getMeasuredHeight();
            childState = View.combineMeasuredStates(0, header.getMeasuredState());
        }
        int contentMinHeight = 0;
        int contentExtraHeight = 0;
        if (content != null) {
            content.measure(widthMeasureSpec, 0);
            // Only the minimum height is reserved for now. The rest of the content's natural
            // height is kept as contentExtraHeight, to be handed back later if room remains.
            contentMinHeight = findContentHeight(content);
            contentExtraHeight = content.getMeasuredHeight() - contentMinHeight;
            paddingTop += contentMinHeight;
            childState = View.combineMeasuredStates(childState, content.getMeasuredState());
        }
        int footerHeight = 0;
        if (footer != null) {
            // If the parent height is unspecified, the footer is measured unconstrained. Otherwise
            // it gets the space left after padding, header and content minimum, floored at 0, in
            // the parent's mode.
            footer.measure(widthMeasureSpec, mode == 0 ? 0 : View.MeasureSpec.makeMeasureSpec(Math.max(0, size - paddingTop), mode));
            footerHeight = footer.getMeasuredHeight();
            paddingTop += footerHeight;
            childState = View.combineMeasuredStates(childState, footer.getMeasuredState());
        }
        int remaining = size - paddingTop;
        if (content != null) {
            // The content regains up to its extra height from what remains. Example: size 500,
            // used 380, extra 50 gives the content its minimum plus 50 and leaves 70.
            int min = Math.min(remaining, contentExtraHeight);
            int contentHeight = contentMinHeight;
            if (min > 0) {
                remaining -= min;
                contentHeight += min;
            }
            // 1073741824 is MeasureSpec.EXACTLY, so the content is forced to exactly this height.
            content.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(contentHeight, 1073741824));
            // Swaps the reserved minimum for the content's final height in the running total.
            paddingTop = (paddingTop - contentMinHeight) + content.getMeasuredHeight();
            childState = View.combineMeasuredStates(childState, content.getMeasuredState());
        }
        // Any height still left is added to the footer's first measured height, and the footer is
        // measured again in the parent's mode.
        if (!(footer == null || remaining <= 0)) {
            footer.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(footerHeight + remaining, mode));
            paddingTop = (paddingTop - footerHeight) + footer.getMeasuredHeight();
            childState = View.combineMeasuredStates(childState, footer.getMeasuredState());
        }
        int maxWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != 8) {
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            }
        }
        // Width is the widest visible child plus horizontal padding. Height is the running total,
        // resolved against the height spec.
        setMeasuredDimension(View.resolveSizeAndState(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec, childState), View.resolveSizeAndState(paddingTop, heightMeasureSpec, 0));
        // When this layout's width was not fixed, MATCH_PARENT children are re-measured to the
        // width just chosen.
        if (widthMode != 1073741824) {
            measureMatchParentChildren(childCount, heightMeasureSpec);
        }
        return true;
    }

    /**
     * For each visible child with width -1 (MATCH_PARENT), remeasures it at exactly this layout's
     * width. Its layout height is pinned to its current measured height during the call and then
     * restored, so its computed height survives.
     */
    private void measureMatchParentChildren(int count, int heightMeasureSpec) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), 1073741824);
        for (int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() != 8) {
                LinearLayoutBase.LayoutParams layoutParams = (LinearLayoutBase.LayoutParams) childAt.getLayoutParams();
                if (layoutParams.width == -1) {
                    int oldHeight = layoutParams.height;
                    layoutParams.height = childAt.getMeasuredHeight();
                    measureChildWithMargins(childAt, makeMeasureSpec, 0, heightMeasureSpec, 0);
                    layoutParams.height = oldHeight;
                }
            }
        }
    }

    /**
     * Returns the view's minimum height if positive; otherwise it descends through single-child
     * ViewGroups. Any other view yields 0, which lets the content shrink to nothing.
     */
    private static int findContentHeight(View view) {
        int minHeight = ViewSupport.getMinHeight(view);
        if (minHeight > 0) {
            return minHeight;
        }
        if (!(view instanceof ViewGroup)) {
            return 0;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup.getChildCount() != 1) {
            return 0;
        }
        return findContentHeight(viewGroup.getChildAt(0));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingLeft = getPaddingLeft();
        int width = right - left;
        int paddingRight = width - getPaddingRight();
        int rightPadding = getPaddingRight();
        int measuredHeight = getMeasuredHeight();
        int childCount = getChildCount();
        int gravity = getGravity();
        // 112 is the vertical gravity mask. 16 means center_vertical and 80 means bottom; any
        // other value starts children at the top.
        int verticalGravity = gravity & 112;
        int childTop;
        if (verticalGravity == 16) {
            childTop = getPaddingTop() + (((bottom - top) - measuredHeight) / 2);
        } else if (verticalGravity != 80) {
            childTop = getPaddingTop();
        } else {
            childTop = getPaddingTop() + ((bottom - top) - measuredHeight);
        }
        Drawable dividerDrawable = getDividerDrawable();
        int childLeft;
        int intrinsicHeight = dividerDrawable == null ? 0 : dividerDrawable.getIntrinsicHeight();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt != null && childAt.getVisibility() != 8) {
                int measuredWidth = childAt.getMeasuredWidth();
                int childHeight = childAt.getMeasuredHeight();
                LinearLayoutBase.LayoutParams layoutParams = (LinearLayoutBase.LayoutParams) childAt.getLayoutParams();
                int childGravity = layoutParams.gravity;
                if (childGravity < 0) {
                    // A child with negative gravity (none set) inherits this layout's horizontal
                    // start/end gravity, masked by 8388615.
                    childGravity = gravity & 8388615;
                }
                // After start/end is resolved by layout direction, 1 centers the child and 5
                // right-aligns it; other values align it left.
                int horizontalGravity = GravitySupport.getAbsoluteGravity(childGravity, ViewSupport.getLayoutDirection(this)) & 7;
                if (horizontalGravity == 1) {
                    childLeft = ((((width - paddingLeft) - rightPadding) - measuredWidth) / 2) + paddingLeft + layoutParams.leftMargin - layoutParams.rightMargin;
                } else if (horizontalGravity != 5) {
                    childLeft = layoutParams.leftMargin + paddingLeft;
                } else {
                    childLeft = (paddingRight - measuredWidth) - layoutParams.rightMargin;
                }
                if (hasDividerBeforeChildAt(i)) {
                    // A divider takes its intrinsic height in the vertical flow before the child
                    // it precedes.
                    childTop += intrinsicHeight;
                }
                int y = childTop + layoutParams.topMargin;
                layoutChild(childAt, childLeft, y, measuredWidth, childHeight);
                // The next child starts below this child's bottom margin.
                childTop = y + layoutParams.bottomMargin + childHeight;
            }
        }
    }

    private void layoutChild(View view, int left, int top, int width, int height) {
        view.layout(left, top, left + width, top + height);
    }
}
