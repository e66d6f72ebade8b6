/*
 * ConstraintLayout with nothing added; the three constructors only forward, so layout rules come
 * entirely from the XML constraints.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ThemedView extends ConstraintLayout {
    public ThemedView(Context context) {
        super(context);
    }

    public ThemedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemedView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The theme attribute given here supplies default style values.
        super(context, attrs, defStyleAttr);
    }
}
