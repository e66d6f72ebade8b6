/*
 * Behaves exactly as AppCompatTextView: nothing is overridden, and each constructor hands its
 * arguments straight up.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class TextWidget extends AppCompatTextView {
    public TextWidget(Context context) {
        super(context);
    }

    public TextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr lets a theme attribute supply default styling before the XML attributes
        // apply.
        super(context, attrs, defStyleAttr);
    }
}
