/*
 * A ConstraintLayout that layouts can refer to by this type. All three constructors pass their
 * arguments through to the superclass untouched.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ShortcutView extends ConstraintLayout {
    public ShortcutView(Context context) {
        super(context);
    }

    /**
     * The attribute form, used during XML inflation.
     */
    public ShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
