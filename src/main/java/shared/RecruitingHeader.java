/*
 * Gives ConstraintLayout a class name that layout XML can use. Each of the three standard view
 * constructors passes its arguments unchanged to ConstraintLayout, so it lays out children exactly
 * as ConstraintLayout does.
 */
package shared;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class RecruitingHeader extends ConstraintLayout {
    public RecruitingHeader(Context context) {
        super(context);
    }

    public RecruitingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecruitingHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
