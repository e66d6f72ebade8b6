/*
 * Adds nothing to ConstraintLayout; all three constructors forward their arguments as given.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ScreenLayout extends ConstraintLayout {
    public ScreenLayout(Context context) {
        super(context);
    }

    /**
     * This is the form LayoutInflater calls for a tag declared in XML.
     */
    public ScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
