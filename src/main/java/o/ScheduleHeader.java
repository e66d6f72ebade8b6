/*
 * A ConstraintLayout that adds no behaviour, only a name; the three constructors forward their
 * arguments unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ScheduleHeader extends ConstraintLayout {
    public ScheduleHeader(Context context) {
        super(context);
    }

    /**
     * LayoutInflater uses this two-argument form when inflating the tag from layout XML.
     */
    public ScheduleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
