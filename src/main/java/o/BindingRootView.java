/*
 * Lets layouts refer to a ConstraintLayout by this name. Each of the three constructors (code, XML
 * attributes, default style) hands its arguments to the parent and does nothing more.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class BindingRootView extends ConstraintLayout {
    public BindingRootView(Context context) {
        super(context);
    }

    public BindingRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindingRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
