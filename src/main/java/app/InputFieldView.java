/*
 * Adds nothing to AppCompatEditText. Each constructor forwards its arguments to the matching
 * superclass constructor.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** An AppCompatEditText as the app's layouts name it. */
public class InputFieldView extends AppCompatEditText {
    public InputFieldView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this overload, passing the XML attributes as attrs.
     */
    public InputFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
