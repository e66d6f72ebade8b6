/*
 * Each constructor passes its arguments unchanged to ConstraintLayout, so children are positioned
 * only by their constraints.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class AppRootLayout extends ConstraintLayout {
    public AppRootLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the tag's XML attributes.
     */
    public AppRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
