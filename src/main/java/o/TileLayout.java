/*
 * Adds nothing to ConstraintLayout; the class is a distinct type with three forwarding
 * constructors.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileLayout extends ConstraintLayout {
    public TileLayout(Context context) {
        super(context);
    }

    public TileLayout(Context context, AttributeSet attrs) {
        // XML inflation arrives here with the layout's attributes.
        super(context, attrs);
    }

    public TileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
