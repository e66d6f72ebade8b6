/*
 * Adds nothing to AppCompatTextView. Its three constructors forward unchanged, so the view can be
 * built in code, inflated from XML, or given a default style attribute.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class BindableTextView extends AppCompatTextView {
    public BindableTextView(Context context) {
        super(context);
    }

    public BindableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
