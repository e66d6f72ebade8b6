/*
 * A ConstraintLayout subclass with no behaviour of its own; every constructor forwards its
 * arguments unchanged to the parent constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ContainerLayout extends ConstraintLayout {
    public ContainerLayout(Context context) {
        super(context);
    }

    /**
     * Inflation from XML goes through this two-argument constructor, so it must stay.
     */
    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
