/*
 * Forwards each constructor's arguments straight to ConstraintLayout, so it lays out exactly like
 * its parent class.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class CustomView extends ConstraintLayout {
    public CustomView(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this (Context, AttributeSet) constructor, so it must remain.
     */
    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
