/*
 * A ConstraintLayout subclass that only names the class; its three constructors pass everything
 * through unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ShimmerLayout extends ConstraintLayout {
    public ShimmerLayout(Context context) {
        super(context);
    }

    /**
     * The two-argument form is what LayoutInflater calls for a tag in XML.
     */
    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
