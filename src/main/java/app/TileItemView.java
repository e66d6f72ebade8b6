/*
 * A ConstraintLayout that layouts name by this type. Every constructor forwards to the superclass,
 * leaving constraint solving untouched.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileItemView extends ConstraintLayout {
    public TileItemView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML.
     */
    public TileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
