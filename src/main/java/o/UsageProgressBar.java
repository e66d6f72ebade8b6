/*
 * Gives layouts a ProgressBar under this class's name; each constructor hands its arguments
 * unchanged to ProgressBar's matching constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A ProgressBar as the app's layouts name it. */
public class UsageProgressBar extends ProgressBar {
    public UsageProgressBar(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form.
     */
    public UsageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UsageProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
