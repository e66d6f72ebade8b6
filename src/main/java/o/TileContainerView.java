/*
 * A bare ConstraintLayout subclass with no fields or overrides, just the three standard view
 * constructors, each delegating directly to its superclass counterpart.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileContainerView extends ConstraintLayout {
    public TileContainerView(Context context) {
        super(context);
    }

    public TileContainerView(Context context, AttributeSet attrs) {
        // Layout inflation supplies the XML attributes through this form.
        super(context, attrs);
    }

    public TileContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
