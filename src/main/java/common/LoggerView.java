/*
 * Each constructor forwards to the same ConstraintLayout constructor. The two-argument one is the
 * one a layout inflater calls with the XML attributes.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class LoggerView extends ConstraintLayout {
    public LoggerView(Context context) {
        super(context);
    }

    public LoggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoggerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
