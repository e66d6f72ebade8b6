/*
 * A ConstraintLayout subtype for layouts. All three constructors defer to the superclass, so it
 * lays out children exactly as ConstraintLayout does.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class StyledLayout extends ConstraintLayout {
    public StyledLayout(Context context) {
        super(context);
    }

    /**
     * The form that XML inflation uses.
     */
    public StyledLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
