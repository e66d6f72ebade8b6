/*
 * Adds nothing to ConstraintLayout, so children placed in it are positioned only by the
 * constraints the layout XML declares.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ItemsContainerLayout extends ConstraintLayout {
    public ItemsContainerLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, and the attributes go to ConstraintLayout
     * unchanged.
     */
    public ItemsContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemsContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
