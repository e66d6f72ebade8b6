/*
 * Adds nothing to ProgressBar, so a layout that names this class gets the stock bar, whose style
 * decides whether it spins or fills.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A ProgressBar as the app's layouts name it. */
public class InstallProgressBar extends ProgressBar {
    public InstallProgressBar(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this one, passing the XML attributes straight through.
     */
    public InstallProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstallProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
