/*
 * Adds no logic to ConstraintLayout; construction from code, from XML or with a default style
 * attribute each goes straight to the superclass.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class SkeletonView extends ConstraintLayout {
    public SkeletonView(Context context) {
        super(context);
    }

    public SkeletonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkeletonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
