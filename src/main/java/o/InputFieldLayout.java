/*
 * A TextInputLayout subclass with no behaviour of its own; each of its three constructors forwards
 * context, attributes and default style attribute unchanged to TextInputLayout.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;

/** A TextInputLayout as the app's layouts name it. */
public class InputFieldLayout extends TextInputLayout {
    public InputFieldLayout(Context context) {
        super(context);
    }

    public InputFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputFieldLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
