/*
 * An AppCompatImageButton under this class name; it keeps the superclass's click and focus
 * handling and adds none of its own.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageButton;

/** An AppCompatImageButton as the app's layouts name it. */
public class ButtonImageView extends AppCompatImageButton {
    public ButtonImageView(Context context) {
        super(context);
    }

    /**
     * Called by LayoutInflater for an XML tag.
     */
    public ButtonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
