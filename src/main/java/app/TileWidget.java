/*
 * A ConstraintLayout that layouts refer to by this type. All constructors delegate to the
 * superclass without change or added behaviour.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileWidget extends ConstraintLayout {
    public TileWidget(Context context) {
        super(context);
    }

    /**
     * The XML inflation entry point.
     */
    public TileWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
