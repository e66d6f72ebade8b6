/*
 * All three constructors pass straight through to ConstraintLayout, so children are placed only by
 * the constraints in the layout XML.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class PlaceholderLayout extends ConstraintLayout {
    public PlaceholderLayout(Context context) {
        super(context);
    }

    /**
     * Inflation from XML calls this one with the tag's attributes.
     */
    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
