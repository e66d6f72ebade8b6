/*
 * Gives ConstraintLayout a class name that layout XML can use. Its constructors forward the
 * context, the attributes and the default style attribute unchanged, so constraints behave exactly
 * as in ConstraintLayout.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class StyledContainer extends ConstraintLayout {
    public StyledContainer(Context context) {
        super(context);
    }

    public StyledContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
