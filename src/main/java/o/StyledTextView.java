/*
 * Subclasses LabelTextView without adding anything; each constructor forwards its arguments to the
 * LabelTextView constructor of the same shape.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

/** A LabelTextView as the app's layouts name it. */
public class StyledTextView extends LabelTextView {
    public StyledTextView(Context context) {
        super(context);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
