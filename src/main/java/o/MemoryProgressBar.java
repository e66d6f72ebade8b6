/*
 * Each constructor hands its arguments unchanged to ProgressBar, so the bar adds no behaviour of
 * its own.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A ProgressBar as the app's layouts name it. */
public class MemoryProgressBar extends ProgressBar {
    public MemoryProgressBar(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form, so XML attributes such as max and progress reach the
     * superclass.
     */
    public MemoryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemoryProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
