/*
 * Keeps all of ConstraintLayout's behaviour unchanged, since it overrides nothing and each
 * constructor simply forwards to super.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ScreenContainerLayout extends ConstraintLayout {
    public ScreenContainerLayout(Context context) {
        super(context);
    }

    /**
     * Reached from LayoutInflater with the attributes written in layout XML.
     */
    public ScreenContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
