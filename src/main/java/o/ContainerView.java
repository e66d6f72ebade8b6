/*
 * Only forwards each constructor's arguments to ConstraintLayout; all layout behaviour comes from
 * the parent class.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ContainerView extends ConstraintLayout {
    public ContainerView(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this (Context, AttributeSet) form, so layouts need it.
     */
    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
