/*
 * A header container that only forwards its three constructors to ConstraintLayout; its children
 * and their constraints come entirely from the inflating layout.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class PointsHistoryHeader extends ConstraintLayout {
    public PointsHistoryHeader(Context context) {
        super(context);
    }

    /**
     * This is the constructor that XML inflation calls.
     */
    public PointsHistoryHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointsHistoryHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
