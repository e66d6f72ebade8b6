/*
 * Subclasses AndroidX's NestedScrollView unchanged so layouts can use this name; each constructor
 * forwards to its matching superclass one.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

/** A NestedScrollView as the app's layouts name it. */
public class NestedScrollContainer extends NestedScrollView {
    public NestedScrollContainer(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this one when inflating an XML tag.
     */
    public NestedScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
