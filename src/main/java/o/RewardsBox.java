/*
 * Adds nothing to ConstraintLayout; each constructor hands its arguments to the matching
 * superclass constructor unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class RewardsBox extends ConstraintLayout {
    public RewardsBox(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this one with the tag's XML attributes.
     */
    public RewardsBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardsBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
