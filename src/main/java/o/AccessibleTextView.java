/*
 * Changes nothing of AppCompatTextView. Each of the three constructors forwards its arguments
 * unchanged, so XML inflation, which calls the Context and AttributeSet form, behaves as for the
 * parent.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class AccessibleTextView extends AppCompatTextView {
    public AccessibleTextView(Context context) {
        super(context);
    }

    public AccessibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccessibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
