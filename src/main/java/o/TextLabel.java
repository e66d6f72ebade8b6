/*
 * Adds no state or behaviour to AppCompatTextView; the constructors let layouts and code build it
 * in the usual three ways.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class TextLabel extends AppCompatTextView {
    public TextLabel(Context context) {
        super(context);
    }

    public TextLabel(Context context, AttributeSet attrs) {
        // The entry point for inflation from XML.
        super(context, attrs);
    }

    public TextLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
