/*
 * Nothing is added to ConstraintLayout here; each constructor calls the superclass constructor
 * with the same parameters.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ShimmerContainer extends ConstraintLayout {
    public ShimmerContainer(Context context) {
        super(context);
    }

    /**
     * LayoutInflater uses this one for the tag in layout XML.
     */
    public ShimmerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
