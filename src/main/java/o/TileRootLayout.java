/*
 * A ConstraintLayout under another type name; all three constructors forward their arguments
 * unchanged, and it adds no layout logic.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileRootLayout extends ConstraintLayout {
    public TileRootLayout(Context context) {
        super(context);
    }

    public TileRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The style attribute lets the theme supply default values.
        super(context, attrs, defStyleAttr);
    }
}
