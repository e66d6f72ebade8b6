/*
 * Lets layouts place an AppCompatTextView under this type. Each of the three constructors forwards
 * its arguments to the superclass unchanged and adds no behaviour of its own.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class RedemptionValueView extends AppCompatTextView {
    public RedemptionValueView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater uses this form when it inflates the view from XML.
     */
    public RedemptionValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedemptionValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
