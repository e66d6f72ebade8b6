/*
 * Adds no behaviour of its own. Every constructor forwards its arguments unchanged to
 * ConstraintLayout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class GroupLayout extends ConstraintLayout {
    public GroupLayout(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this form when the view is declared in an XML layout.
     */
    public GroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
