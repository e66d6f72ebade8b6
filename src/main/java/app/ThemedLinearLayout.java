/*
 * A LinearLayout for XML layouts. Every constructor forwards to LinearLayout, so orientation and
 * weights work as in the superclass.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout as the app's layouts name it. */
public class ThemedLinearLayout extends LinearLayout {
    public ThemedLinearLayout(Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated.
     */
    public ThemedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
