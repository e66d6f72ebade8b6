/*
 * Lets layouts inflate a plain ConstraintLayout under this class name; the constructors pass their
 * arguments up unchanged.
 */
package core;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class OffsetLayout extends ConstraintLayout {
    public OffsetLayout(Context context) {
        super(context);
    }

    public OffsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This form also forwards a default style attribute to ConstraintLayout.
     */
    public OffsetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
