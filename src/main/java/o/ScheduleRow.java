/*
 * Behaves exactly as LinearLayout does, since each constructor only calls the superclass
 * constructor with the same arguments.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout as the app's layouts name it. */
public class ScheduleRow extends LinearLayout {
    public ScheduleRow(Context context) {
        super(context);
    }

    /**
     * Called by LayoutInflater for the tag in layout XML.
     */
    public ScheduleRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
