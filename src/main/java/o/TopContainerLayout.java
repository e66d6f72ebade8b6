/*
 * ConstraintLayout subclass that adds no behaviour; every constructor calls straight through to
 * the matching superclass one with the same arguments.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TopContainerLayout extends ConstraintLayout {
    public TopContainerLayout(Context context) {
        super(context);
    }

    public TopContainerLayout(Context context, AttributeSet attrs) {
        // Layout inflation uses this form, passing the tag's attributes.
        super(context, attrs);
    }

    public TopContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
