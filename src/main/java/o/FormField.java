/*
 * Lets layouts use this class name for a ConstraintLayout; each constructor passes its arguments
 * unchanged to the matching ConstraintLayout constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class FormField extends ConstraintLayout {
    public FormField(Context context) {
        super(context);
    }

    /**
     * Layout inflation from XML calls this two-argument constructor.
     */
    public FormField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
