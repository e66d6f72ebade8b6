/*
 * Gives layouts this name for a ConstraintLayout. Each of the three constructors passes its code,
 * XML-inflation or default-style arguments straight to the parent and adds nothing.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class BindingContainer extends ConstraintLayout {
    public BindingContainer(Context context) {
        super(context);
    }

    public BindingContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindingContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
