/*
 * An AppCompatEditText subclass with no added behaviour; its three constructors hand context,
 * attributes and style attribute unchanged to the matching superclass constructors.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** An AppCompatEditText as the app's layouts name it. */
public class InputField extends AppCompatEditText {
    public InputField(Context context) {
        super(context);
    }

    public InputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
