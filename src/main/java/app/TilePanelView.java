/*
 * ConstraintLayout under this type for XML. Each constructor defers to the superclass, so children
 * are placed by their constraints as usual.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TilePanelView extends ConstraintLayout {
    public TilePanelView(Context context) {
        super(context);
    }

    /**
     * The constructor that XML inflation calls.
     */
    public TilePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TilePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
