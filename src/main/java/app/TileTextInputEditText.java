/*
 * A Material TextInputEditText under this name for layouts. The code, attribute and default-style
 * constructors all pass their arguments through to the superclass.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputEditText;

/** A TextInputEditText as the app's layouts name it. */
public class TileTextInputEditText extends TextInputEditText {
    public TileTextInputEditText(Context context) {
        super(context);
    }

    /**
     * The constructor that XML inflation uses.
     */
    public TileTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
