/*
 * Each constructor passes its arguments unchanged to ConstraintLayout, so children are placed by
 * their constraints alone.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class AppFrameView extends ConstraintLayout {
    public AppFrameView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the tag's XML attributes.
     */
    public AppFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
