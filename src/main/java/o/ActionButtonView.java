/*
 * Identical in behavior to AppCompatButton. Its constructors forward context, attributes and
 * default style to the parent, so XML inflation and creation in code both work unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** An AppCompatButton as the app's layouts name it. */
public class ActionButtonView extends AppCompatButton {
    public ActionButtonView(Context context) {
        super(context);
    }

    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
