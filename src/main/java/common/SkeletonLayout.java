/*
 * Lets layouts declare a ConstraintLayout under this class name; it adds no behaviour of its own.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class SkeletonLayout extends ConstraintLayout {
    public SkeletonLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so the XML's constraint attributes reach
     * ConstraintLayout unchanged.
     */
    public SkeletonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkeletonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
