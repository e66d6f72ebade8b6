/*
 * Subclasses View with nothing added, so a layout can declare it by this class; each constructor
 * just forwards to View's matching one.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A View as the app's layouts name it. */
public class AlphaView extends View {
    public AlphaView(Context context) {
        super(context);
    }

    public AlphaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
