/*
 * Adds no behaviour to ProgressBar. Every constructor forwards its arguments to the superclass.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A ProgressBar as the app's layouts name it. */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
    }

    /**
     * Layout inflation from XML uses this two-argument overload.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
