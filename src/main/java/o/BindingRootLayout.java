/*
 * A plain ConstraintLayout under the name the layouts use. The code, XML and default-style
 * constructors each pass their arguments straight to ConstraintLayout and add no behaviour.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class BindingRootLayout extends ConstraintLayout {
    public BindingRootLayout(Context context) {
        super(context);
    }

    public BindingRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindingRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
