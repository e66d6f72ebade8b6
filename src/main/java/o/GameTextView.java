/*
 * Adds nothing to AppCompatTextView: each of the three constructors forwards its context,
 * attributes and default style attribute unchanged, so layouts inflate it exactly as the parent.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class GameTextView extends AppCompatTextView {
    public GameTextView(Context context) {
        super(context);
    }

    public GameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
