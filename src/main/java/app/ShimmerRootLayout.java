/*
 * Gives layouts a ConstraintLayout under this type. Its three constructors hand their arguments to
 * the superclass unchanged.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ShimmerRootLayout extends ConstraintLayout {
    public ShimmerRootLayout(Context context) {
        super(context);
    }

    /**
     * Inflation from XML comes through this constructor, which carries the tag's attributes.
     */
    public ShimmerRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
