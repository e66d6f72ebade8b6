/*
 * A LinearLayout for layouts to name. Orientation, weights and children are all handled by
 * LinearLayout, because every constructor just forwards.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout as the app's layouts name it. */
public class ShortcutRow extends LinearLayout {
    public ShortcutRow(Context context) {
        super(context);
    }

    /**
     * Reached when the view is inflated from XML.
     */
    public ShortcutRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
