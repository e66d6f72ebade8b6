/*
 * Each constructor forwards straight to ConstraintLayout, so this type adds nothing beyond a name
 * the layouts can use for the view.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ShortcutItem extends ConstraintLayout {
    public ShortcutItem(Context context) {
        super(context);
    }

    /**
     * Called when a layout inflates the view.
     */
    public ShortcutItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortcutItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
