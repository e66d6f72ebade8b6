/*
 * Lets layouts declare an AppCompatTextView under this class; every constructor forwards its
 * arguments unchanged to the matching AppCompatTextView constructor.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class ValueView extends AppCompatTextView {
    public ValueView(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the view is inflated from a layout.
     */
    public ValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
