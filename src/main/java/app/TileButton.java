/*
 * An AppCompatButton under a layout-facing name. Clicks, text and compat tinting are the
 * superclass's, since each constructor only forwards.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** An AppCompatButton as the app's layouts name it. */
public class TileButton extends AppCompatButton {
    public TileButton(Context context) {
        super(context);
    }

    /**
     * Reached through XML inflation.
     */
    public TileButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
