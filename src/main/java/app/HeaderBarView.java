/*
 * Adds no behaviour of its own. Each constructor hands its arguments straight to ConstraintLayout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class HeaderBarView extends ConstraintLayout {
    public HeaderBarView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater reaches this overload when building the view from XML attributes.
     */
    public HeaderBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
