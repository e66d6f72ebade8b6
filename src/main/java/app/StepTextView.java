/*
 * An AppCompatTextView that layouts can name by this type. Text, styling and compat tinting all
 * come from the superclass through forwarding constructors.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class StepTextView extends AppCompatTextView {
    public StepTextView(Context context) {
        super(context);
    }

    /**
     * The XML inflation entry point.
     */
    public StepTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
