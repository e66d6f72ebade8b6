/*
 * Behaves as ConstraintLayout does: no method is overridden and each constructor forwards to super
 * unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class SimpleView extends ConstraintLayout {
    public SimpleView(Context context) {
        super(context);
    }

    /**
     * Reached from LayoutInflater with the XML attributes.
     */
    public SimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
