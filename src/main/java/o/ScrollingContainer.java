/*
 * Scrolls exactly like NestedScrollView, as every constructor just passes its arguments to the
 * superclass.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

/** A NestedScrollView as the app's layouts name it. */
public class ScrollingContainer extends NestedScrollView {
    public ScrollingContainer(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this form with the XML attributes of the tag.
     */
    public ScrollingContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
