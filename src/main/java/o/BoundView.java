/*
 * A ConstraintLayout under this name for the layouts. Each constructor (code, XML, default style)
 * hands its arguments to the parent and adds nothing.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class BoundView extends ConstraintLayout {
    public BoundView(Context context) {
        super(context);
    }

    public BoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
