/*
 * Adds nothing to ConstraintLayout: each of the three constructors passes its arguments unchanged
 * to the matching superclass constructor.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class RootContainerLayout extends ConstraintLayout {
    public RootContainerLayout(Context context) {
        super(context);
    }

    public RootContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
