/*
 * Adds no behaviour to ConstraintLayout: each constructor passes its arguments straight to the
 * matching super constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ConstraintContainer extends ConstraintLayout {
    public ConstraintContainer(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so XML use needs it.
     */
    public ConstraintContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
