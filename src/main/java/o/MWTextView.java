/*
 * Each constructor hands its arguments unchanged to AppCompatTextView, so the view adds no
 * behaviour of its own.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class MWTextView extends AppCompatTextView {
    public MWTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this form, so any XML attributes on the tag reach the superclass
     * untouched.
     */
    public MWTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MWTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
