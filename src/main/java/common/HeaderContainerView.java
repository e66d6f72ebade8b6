/*
 * Adds nothing to ConstraintLayout. Each constructor passes its arguments straight to the
 * superclass, so layouts can use the class by this name.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class HeaderContainerView extends ConstraintLayout {
    public HeaderContainerView(Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from XML.
     */
    public HeaderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
