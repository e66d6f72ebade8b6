/*
 * Adds no behaviour to ProgressBar. Each constructor forwards its arguments to the matching
 * superclass one.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A ProgressBar as the app's layouts name it. */
public class ProgressWidget extends ProgressBar {
    public ProgressWidget(Context context) {
        super(context);
    }

    /**
     * Inflation from an XML layout goes through this overload.
     */
    public ProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
