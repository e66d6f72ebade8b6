/*
 * A ProgressBar under this class name with no added code; progress, range and indeterminate mode
 * work as in the platform class.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A ProgressBar as the app's layouts name it. */
public class CardProgressBar extends ProgressBar {
    public CardProgressBar(Context context) {
        super(context);
    }

    public CardProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
