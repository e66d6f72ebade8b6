/*
 * Has no fields or overrides, so it lays out its children exactly as ConstraintLayout does.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class OptionView extends ConstraintLayout {
    public OptionView(Context context) {
        super(context);
    }

    /**
     * XML inflation uses this constructor; attrs carries the tag's attributes.
     */
    public OptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
