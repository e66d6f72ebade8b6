/*
 * A ConstraintLayout subclass that adds no behaviour; each constructor passes its arguments
 * straight to ConstraintLayout's.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ContentFrameView extends ConstraintLayout {
    public ContentFrameView(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when a layout XML inflates the view; the attributes go to
     * ConstraintLayout's own parsing.
     */
    public ContentFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
