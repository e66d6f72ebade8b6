/*
 * Adds no behaviour of its own. Every constructor forwards its arguments unchanged to
 * ConstraintLayout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class OverlayView extends ConstraintLayout {
    public OverlayView(Context context) {
        super(context);
    }

    /**
     * This is the overload LayoutInflater uses for views declared in XML.
     */
    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
