/*
 * Another name for ConstraintLayout in the layouts. The constructors cover creation in code, XML
 * inflation and a default style attribute, and each forwards to the parent unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class BindingLayout extends ConstraintLayout {
    public BindingLayout(Context context) {
        super(context);
    }

    public BindingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
