/*
 * Adds nothing to View; the three constructors pass straight through, so layouts can inflate it
 * with or without attributes and a default style.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A View as the app's layouts name it. */
public class DividerView extends View {
    public DividerView(Context context) {
        super(context);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
