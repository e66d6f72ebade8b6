/*
 * Adds nothing to ConstraintLayout; its three constructors pass straight through, so layouts can
 * inflate it by this class name.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class FrameContainer extends ConstraintLayout {
    public FrameContainer(Context context) {
        super(context);
    }

    /**
     * The constructor that layout inflation calls with the XML attributes.
     */
    public FrameContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
