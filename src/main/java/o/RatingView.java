/*
 * Only passes its constructors through to ConstraintLayout; whatever it shows is defined by the
 * inflating layout's children and constraints.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class RatingView extends ConstraintLayout {
    public RatingView(Context context) {
        super(context);
    }

    /**
     * Called by XML inflation with the tag's attributes.
     */
    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
