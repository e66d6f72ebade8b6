/*
 * Adds nothing to AppCompatTextView. Each constructor passes its arguments straight up, so layouts
 * can inflate this class by name.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class HeadingView extends AppCompatTextView {
    public HeadingView(Context context) {
        super(context);
    }

    /**
     * The XML-inflation constructor.
     */
    public HeadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
