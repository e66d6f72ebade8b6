/*
 * A ConstraintLayout named for use in layouts. Every constructor hands its arguments to the
 * superclass, so layout and measuring stay ConstraintLayout's own.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class StepContainerLayout extends ConstraintLayout {
    public StepContainerLayout(Context context) {
        super(context);
    }

    /**
     * Used when the view comes from XML.
     */
    public StepContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
