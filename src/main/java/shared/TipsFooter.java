/*
 * Gives ConstraintLayout a class name that layouts can use. The inflater's two-argument
 * constructor and the others pass everything to ConstraintLayout, which does all the layout work.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TipsFooter extends ConstraintLayout {
    public TipsFooter(Context context) {
        super(context);
    }

    public TipsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
