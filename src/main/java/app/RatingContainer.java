/*
 * Holds no logic of its own. Every constructor passes its arguments straight through to
 * ConstraintLayout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class RatingContainer extends ConstraintLayout {
    public RatingContainer(Context context) {
        super(context);
    }

    /**
     * LayoutInflater uses this overload when the view is declared in an XML layout.
     */
    public RatingContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
