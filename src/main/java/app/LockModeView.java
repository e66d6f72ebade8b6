/*
 * Carries no logic of its own. Each constructor passes its arguments unchanged to
 * ConstraintLayout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class LockModeView extends ConstraintLayout {
    public LockModeView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater reaches this overload when the view is declared in an XML layout.
     */
    public LockModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
