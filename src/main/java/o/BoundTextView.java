/*
 * An AppCompatTextView as the layouts name it. The three constructors forward their code, XML or
 * default-style arguments to the parent and add no behaviour.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class BoundTextView extends AppCompatTextView {
    public BoundTextView(Context context) {
        super(context);
    }

    public BoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
