/*
 * A ConstraintLayout under this class name with no behaviour added; its three constructors forward
 * unchanged.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ElementItemRootView extends ConstraintLayout {
    public ElementItemRootView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this one, passing the tag's attributes as attrs.
     */
    public ElementItemRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElementItemRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
