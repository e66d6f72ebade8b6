/*
 * A LinearLayout named for the layouts. The code, XML and default-style constructors pass their
 * arguments to the parent and add no behaviour.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout as the app's layouts name it. */
public class ButtonRow extends LinearLayout {
    public ButtonRow(Context context) {
        super(context);
    }

    public ButtonRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
