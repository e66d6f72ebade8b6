/*
 * Adds no behaviour to ConstraintLayout; each constructor passes its arguments unchanged to the
 * superclass, so all layout and constraint handling is ConstraintLayout's own.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class AnimationContainer extends ConstraintLayout {
    /**
     * Used when the view is created in code, with default attributes.
     */
    public AnimationContainer(Context context) {
        super(context);
    }

    public AnimationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
