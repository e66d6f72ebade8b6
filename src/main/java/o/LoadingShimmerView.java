/*
 * Adds nothing to ConstraintLayout, so any moving or shimmering effect has to come from the
 * children or animations the layout gives it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class LoadingShimmerView extends ConstraintLayout {
    public LoadingShimmerView(Context context) {
        super(context);
    }

    public LoadingShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingShimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
