/*
 * Adds no behaviour to ConstraintLayout. Its three constructors pass their arguments straight to
 * the matching superclass constructors, so both layout inflation and code can create it.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ItemRootLayout extends ConstraintLayout {
    public ItemRootLayout(Context context) {
        super(context);
    }

    public ItemRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
