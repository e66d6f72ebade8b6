/*
 * Adds no behaviour to ConstraintLayout: each of the three constructors passes its arguments
 * unchanged to the matching superclass constructor, so layouts can inflate the view under this
 * name.
 */
package core;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class SecondaryView extends ConstraintLayout {
    public SecondaryView(Context context) {
        super(context);
    }

    public SecondaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
