/*
 * Names a ConstraintLayout for the layouts. Creation in code, XML inflation and a default style
 * attribute are each passed straight to the parent, with nothing added.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class BoundLayoutView extends ConstraintLayout {
    public BoundLayoutView(Context context) {
        super(context);
    }

    public BoundLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoundLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
