/*
 * Adds no fields or methods to ConstraintLayout; its three constructors only pass their arguments
 * on to the superclass ones.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class AnimationDurationView extends ConstraintLayout {
    public AnimationDurationView(Context context) {
        super(context);
    }

    public AnimationDurationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling for attributes the XML
     * leaves unset.
     */
    public AnimationDurationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
