/*
 * A TextInputLayout subclass with no added behaviour: its three constructors pass context,
 * attributes and default style attribute unchanged to the matching TextInputLayout constructors.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;

/** A TextInputLayout as the app's layouts name it. */
public class HelperTextLayout extends TextInputLayout {
    public HelperTextLayout(Context context) {
        super(context);
    }

    public HelperTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HelperTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
