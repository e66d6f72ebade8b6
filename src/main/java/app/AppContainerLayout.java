/*
 * Lets layouts declare a ConstraintLayout under this name; it adds nothing, and every constructor
 * passes its arguments to ConstraintLayout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class AppContainerLayout extends ConstraintLayout {
    public AppContainerLayout(Context context) {
        super(context);
    }

    public AppContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is a theme attribute that supplies default styling.
     */
    public AppContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
