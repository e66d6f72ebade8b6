/*
 * Leaves ConstraintLayout as it is: every constructor forwards its arguments unchanged to the
 * superclass constructor of the same shape.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class SectionRootLayout extends ConstraintLayout {
    public SectionRootLayout(Context context) {
        super(context);
    }

    /**
     * LayoutInflater passes the tag's XML attributes here.
     */
    public SectionRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
