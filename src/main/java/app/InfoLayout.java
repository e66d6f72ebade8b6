/*
 * Contributes no layout logic of its own. Every constructor delegates unchanged to
 * ConstraintLayout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class InfoLayout extends ConstraintLayout {
    public InfoLayout(Context context) {
        super(context);
    }

    /**
     * This is the overload LayoutInflater calls for views declared in XML.
     */
    public InfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
