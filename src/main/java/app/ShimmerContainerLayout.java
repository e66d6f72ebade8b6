/*
 * A ConstraintLayout subtype that XML layouts can name. Every constructor only passes its
 * arguments to ConstraintLayout, so constraints and children behave exactly as they do in the
 * parent class.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ShimmerContainerLayout extends ConstraintLayout {
    public ShimmerContainerLayout(Context context) {
        super(context);
    }

    public ShimmerContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
