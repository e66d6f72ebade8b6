/*
 * Adds no behaviour of its own. Each constructor forwards its arguments unchanged to the matching
 * ConstraintLayout constructor.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class RecruitProgressRootView extends ConstraintLayout {
    public RecruitProgressRootView(Context context) {
        super(context);
    }

    /**
     * This is the form LayoutInflater calls for views declared in XML, with their attributes in
     * attrs.
     */
    public RecruitProgressRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecruitProgressRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
