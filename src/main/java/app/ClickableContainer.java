/*
 * Subclasses ConstraintLayout without adding click handling or any other code; each constructor
 * forwards to the superclass.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ClickableContainer extends ConstraintLayout {
    public ClickableContainer(Context context) {
        super(context);
    }

    public ClickableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute for default styling.
     */
    public ClickableContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
