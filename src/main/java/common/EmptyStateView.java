/*
 * Adds no behaviour to ConstraintLayout. The three constructors forward to the matching superclass
 * ones, so layouts can inflate the view by this class name.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class EmptyStateView extends ConstraintLayout {
    public EmptyStateView(Context context) {
        super(context);
    }

    /**
     * The layout inflater uses this form when it builds the view from XML.
     */
    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
