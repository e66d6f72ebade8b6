/*
 * The three constructors only delegate to ConstraintLayout, so this container lays out its
 * children exactly as the XML constraints say.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ProgressContainerLayout extends ConstraintLayout {
    public ProgressContainerLayout(Context context) {
        super(context);
    }

    public ProgressContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used when a style comes from a theme attribute rather than from the tag.
     */
    public ProgressContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
