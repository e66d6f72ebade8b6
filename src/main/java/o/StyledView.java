/*
 * A ConstraintLayout that overrides nothing; all three constructors call super with the arguments
 * they receive.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class StyledView extends ConstraintLayout {
    public StyledView(Context context) {
        super(context);
    }

    /**
     * The form LayoutInflater calls when inflating the tag from XML.
     */
    public StyledView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
