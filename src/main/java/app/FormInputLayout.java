/*
 * Adds nothing to the Material TextInputLayout: each of its three constructors passes its
 * arguments straight to the matching superclass constructor, so in layouts it behaves as a plain
 * TextInputLayout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;

/** A TextInputLayout as the app's layouts name it. */
public class FormInputLayout extends TextInputLayout {
    public FormInputLayout(Context context) {
        super(context);
    }

    public FormInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
