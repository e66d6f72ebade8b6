/*
 * A ConstraintLayout named for use in layouts. The constructors forward unchanged and add no state
 * or drawing of their own.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TilePanel extends ConstraintLayout {
    public TilePanel(Context context) {
        super(context);
    }

    /**
     * Inflation reaches the view through here.
     */
    public TilePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TilePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
