/*
 * A ConstraintLayout with a distinct class name and nothing else; each constructor passes its
 * arguments to the superclass unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class StepContainerView extends ConstraintLayout {
    public StepContainerView(Context context) {
        super(context);
    }

    /**
     * Inflation from layout XML calls this form.
     */
    public StepContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
