/*
 * Holds child views under ConstraintLayout's rules unchanged; each constructor delegates to the
 * superclass with the same arguments.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileContentLayout extends ConstraintLayout {
    public TileContentLayout(Context context) {
        super(context);
    }

    public TileContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr points at a theme attribute whose style fills in defaults that the XML does
        // not set.
        super(context, attrs, defStyleAttr);
    }
}
