/*
 * Wraps nothing around Material's TextInputLayout: layouts declare it under this name and get the
 * superclass's behaviour unchanged.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;

/** A TextInputLayout as the app's layouts name it. */
public class AppInputLayout extends TextInputLayout {
    public AppInputLayout(Context context) {
        super(context);
    }

    public AppInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr lets a theme attribute provide the default style.
     */
    public AppInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
