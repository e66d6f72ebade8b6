/*
 * Each constructor hands its arguments unchanged to ConstraintLayout, so the layout adds no
 * behaviour of its own.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class MainRootLayout extends ConstraintLayout {
    public MainRootLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form, so constraint attributes written in XML reach the
     * superclass untouched.
     */
    public MainRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
