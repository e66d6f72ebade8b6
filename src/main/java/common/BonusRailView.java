/*
 * Adds nothing to ConstraintLayout. Its three constructors forward unchanged, so layouts can
 * inflate it with attributes and code can build it with or without a style.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class BonusRailView extends ConstraintLayout {
    public BonusRailView(Context context) {
        super(context);
    }

    public BonusRailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BonusRailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
