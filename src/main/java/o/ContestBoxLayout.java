/*
 * Adds nothing to ConstraintLayout: each of the three constructors forwards its arguments directly
 * to the corresponding super constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ContestBoxLayout extends ConstraintLayout {
    public ContestBoxLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so XML layouts depend on it.
     */
    public ContestBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContestBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
