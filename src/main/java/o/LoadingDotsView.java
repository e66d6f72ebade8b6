/*
 * Adds nothing to ProgressBar; the style given in the layout decides whether it shows as an
 * indeterminate spinner or as a bar.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A ProgressBar as the app's layouts name it. */
public class LoadingDotsView extends ProgressBar {
    public LoadingDotsView(Context context) {
        super(context);
    }

    public LoadingDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingDotsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
