/*
 * Displays text exactly as AppCompatTextView does, since no method is overridden and each
 * constructor just forwards.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class StepView extends AppCompatTextView {
    public StepView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater uses it for the XML tag.
     */
    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
