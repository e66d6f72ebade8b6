/*
 * Adds nothing to ConstraintLayout itself; LoadingView extends it to switch its visibility between
 * VISIBLE and GONE and to reset it to hidden.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class LoadingSkeletonView extends ConstraintLayout {
    public LoadingSkeletonView(Context context) {
        super(context);
    }

    public LoadingSkeletonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingSkeletonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
