/*
 * One of several identical AppCompatTextView subclasses; it differs from TextLabel only in its
 * name and has the same forwarding constructors.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class TextLabelView extends AppCompatTextView {
    public TextLabelView(Context context) {
        super(context);
    }

    public TextLabelView(Context context, AttributeSet attrs) {
        // XML attributes reach the superclass untouched.
        super(context, attrs);
    }

    public TextLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
