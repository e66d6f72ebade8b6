/*
 * Each constructor hands its arguments straight to ConstraintLayout, which places the children by
 * their constraints.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class AppPanel extends ConstraintLayout {
    public AppPanel(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the tag's XML attributes.
     */
    public AppPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
