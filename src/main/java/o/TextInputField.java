/*
 * Editable text field identical to AppCompatEditText; its constructors do nothing beyond
 * forwarding to the superclass.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** An AppCompatEditText as the app's layouts name it. */
public class TextInputField extends AppCompatEditText {
    public TextInputField(Context context) {
        super(context);
    }

    public TextInputField(Context context, AttributeSet attrs) {
        // The attribute set carries the layout's XML values, such as hint or input type.
        super(context, attrs);
    }

    public TextInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
