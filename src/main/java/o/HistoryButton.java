/*
 * An AppCompatButton subclass with no behaviour of its own; each of its three constructors
 * forwards its arguments unchanged to the matching AppCompatButton constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** An AppCompatButton as the app's layouts name it. */
public class HistoryButton extends AppCompatButton {
    public HistoryButton(Context context) {
        super(context);
    }

    public HistoryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
