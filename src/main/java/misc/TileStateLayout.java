/*
 * Adds no behavior to ConstraintLayout. Its three constructors serve creation in code, inflation
 * from XML attributes and inflation with a default style attribute, each passing straight to the
 * parent.
 */
package misc;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileStateLayout extends ConstraintLayout {
    public TileStateLayout(Context context) {
        super(context);
    }

    public TileStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
