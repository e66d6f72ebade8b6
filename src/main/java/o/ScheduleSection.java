/*
 * A named ConstraintLayout whose three constructors all delegate unchanged, so layout attributes
 * work as on the base class.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ScheduleSection extends ConstraintLayout {
    public ScheduleSection(Context context) {
        super(context);
    }

    /**
     * The XML inflation path passes the tag's attributes here.
     */
    public ScheduleSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
