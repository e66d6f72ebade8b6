/*
 * Plain ConstraintLayout under this class name: no fields or overrides, only constructors that
 * pass their arguments through.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ClickableLayout extends ConstraintLayout {
    public ClickableLayout(Context context) {
        super(context);
    }

    /**
     * The form used when the layout is inflated from XML.
     */
    public ClickableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
