/*
 * A ConstraintLayout under another name for XML. The code-only, attribute and default-style
 * constructors all defer to the superclass without change.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ShortcutLayout extends ConstraintLayout {
    public ShortcutLayout(Context context) {
        super(context);
    }

    /**
     * This is the path XML inflation takes.
     */
    public ShortcutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
