/*
 * Adds nothing to ProgressBar, so this class, LoadingDotsView and InstallProgressBar behave alike;
 * only the name a layout uses tells them apart.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A ProgressBar as the app's layouts name it. */
public class LoadingIndicatorView extends ProgressBar {
    public LoadingIndicatorView(Context context) {
        super(context);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
