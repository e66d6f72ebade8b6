/*
 * A framework ProgressBar for layouts to name. Progress, range and indeterminate mode stay the
 * superclass's, since every constructor forwards untouched.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A ProgressBar as the app's layouts name it. */
public class TileProgressBar extends ProgressBar {
    public TileProgressBar(Context context) {
        super(context);
    }

    /**
     * Used when inflated from XML.
     */
    public TileProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
