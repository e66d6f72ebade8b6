/*
 * Sends all three standard constructors directly to LinearLayout, so orientation and weights from
 * layout XML apply unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout as the app's layouts name it. */
public class CompatLinearLayout extends LinearLayout {
    public CompatLinearLayout(Context context) {
        super(context);
    }

    public CompatLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Forwarding defStyleAttr lets a theme attribute give this layout its default style.
     */
    public CompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
