/*
 * Each constructor hands its arguments unchanged to the matching ConstraintLayout constructor, so
 * constraints and attributes behave exactly as in the base.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class UrlLayout extends ConstraintLayout {
    public UrlLayout(Context context) {
        super(context);
    }

    /**
     * XML inflation uses this constructor.
     */
    public UrlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UrlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
