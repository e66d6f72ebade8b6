/*
 * Adds nothing to ConstraintLayout: its three constructors only hand their arguments to the
 * superclass.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class PageIndicatorView extends ConstraintLayout {
    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling; the superclass resolves
     * it.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
