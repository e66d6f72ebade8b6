/*
 * Each constructor passes its arguments unchanged to AppCompatButton, which does all the drawing
 * and touch handling.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** An AppCompatButton as the app's layouts name it. */
public class AppButtonView extends AppCompatButton {
    public AppButtonView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the tag's XML attributes.
     */
    public AppButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
