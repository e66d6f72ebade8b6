/*
 * Each constructor hands its arguments straight to ConstraintLayout, which lays out the children
 * by their constraints.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class AppLayout extends ConstraintLayout {
    public AppLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the tag's XML attributes.
     */
    public AppLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
