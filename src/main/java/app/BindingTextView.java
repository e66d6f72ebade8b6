/*
 * Adds no behaviour to AppCompatTextView, so a layout naming this class gets a plain AppCompat
 * text view.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class BindingTextView extends AppCompatTextView {
    public BindingTextView(Context context) {
        super(context);
    }

    public BindingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr points at a theme attribute holding default styling.
     */
    public BindingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
