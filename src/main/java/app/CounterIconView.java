/*
 * Shows an icon with a small counter badge and a dot, all driven by one count. initViews inflates
 * the layout and caches the child views and the two tint colors. setCount then resizes and
 * relabels the badge, shows or hides the badge and dot together, retints the icon and refreshes
 * the accessibility description. The views must be cached before any setter runs, because every
 * setter works on them.
 */
package app;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class CounterIconView extends FrameLayout
{
    // Shown instead of the number once the count exceeds nine.
    private static final String OVERFLOW_LABEL;
    private ImageView iconView;
    /**
     * Last value passed to setCount. It starts at 0, which is what the first content description
     * in initViews reports.
     */
    private int count;
    private View dotView;
    private TextView counterView;
    private int inactiveColor;
    private int activeColor;
    
    public CounterIconView(final Context context) {
        super(context);
        this.initViews(context);
    }
    
    public CounterIconView(final Context context, final AttributeSet set) {
        super(context, set);
        this.initViews(context);
    }
    
    public CounterIconView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.initViews(context);
    }
    
    void initViews(final Context context) {
        inflate(context, R.layout.view_counter_icon, this);
        // In the layout editor the method stops after inflating, so the children and colors are
        // not looked up there.
        if (this.isInEditMode()) {
            return;
        }
        this.iconView = (ImageView)this.findViewById(R.id.icon);
        this.dotView = this.findViewById(R.id.dot);
        this.counterView = (TextView)this.findViewById(R.id.counter);
        // The active color fills the counter_background layer of the badge's layer-list
        // background. It also tints the icon whenever the count is positive.
        this.activeColor = ThemeColors.resolveColor(R.attr.highlightColor, context, R.color.highlight_default);
        this.inactiveColor = ThemeColors.getColor(R.color.icon_inactive, context);
        ((GradientDrawable)((LayerDrawable)this.counterView.getBackground()).findDrawableByLayerId(R.id.counter_background)).setColor(this.activeColor);
        this.setContentDescription(buildContentDescription(this.getContext(), this.count));
    }
    
    int getCount() {
        return this.count;
    }
    
    void setCount(final int count) {
        this.count = count;
        // Counts above nine get the wider badge. For example, 12 selects counter_width_wide and
        // shows "9+", while 7 keeps counter_width and shows "7".
        final int n = (count > 9) ? R.dimen.counter_width_wide : R.dimen.counter_width;
        final ViewGroup.LayoutParams layoutParams = this.counterView.getLayoutParams();
        layoutParams.width = this.getResources().getDimensionPixelSize(n);
        this.counterView.setLayoutParams(layoutParams);
        this.counterView.setText((count > 9) ? CounterIconView.OVERFLOW_LABEL : String.valueOf(count));
        // Zero or negative counts hide the badge and dot and give the icon the inactive tint.
        // Because they are INVISIBLE rather than gone, they keep their space.
        final boolean b = count > 0;
        this.setCounterVisible(b);
        this.setDotVisible(b);
        this.setIconActive(b);
        this.setContentDescription(buildContentDescription(this.getContext(), count));
    }
    
    void setCounterVisible(final boolean b) {
        // 0 and 4 are View.VISIBLE and View.INVISIBLE.
        this.counterView.setVisibility(b ? 0 : 4);
    }
    
    void setDotVisible(final boolean b) {
        this.dotView.setVisibility(b ? 0 : 4);
    }
    
    void setIconActive(final boolean b) {
        ThemeColors.tint(b ? this.activeColor : this.inactiveColor, this.iconView.getDrawable(), this.iconView);
    }
    
    /**
     * Leaves the badge and dot hidden, the icon inactive and the count at zero.
     */
    void reset() {
        this.setCounterVisible(false);
        this.setCount(0);
        this.setDotVisible(false);
        this.setIconActive(false);
    }
    
    /**
     * Joins the counter_label string, ". ", and a phrase chosen by n: counter_none for 0,
     * counter_one for 1, and otherwise counter_many formatted with n. So 3 gives the label, ". ",
     * then counter_many with 3 filled in.
     */
    static String buildContentDescription(final Context context, final int n) {
        final StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.counter_label));
        sb.append(". ");
        if (n == 0) {
            sb.append(context.getString(R.string.counter_none));
        }
        else if (n == 1) {
            sb.append(context.getString(R.string.counter_one));
        }
        else {
            sb.append(context.getString(R.string.counter_many, new Object[] { n }));
        }
        return sb.toString();
    }
    
    static {
        // Evaluates to "9+", matching the threshold of nine used in setCount.
        OVERFLOW_LABEL = String.valueOf(9) + "+";
    }
}
