/*
 * Contributes no layout logic. Each constructor delegates its arguments directly to
 * ConstraintLayout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class PanelLayout extends ConstraintLayout {
    public PanelLayout(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this overload when building the view from XML attributes.
     */
    public PanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
