/*
 * A NestedScrollView under another name, with each constructor delegating to the superclass
 * unchanged, so scrolling and nested scrolling work as in the library.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

/** A NestedScrollView as the app's layouts name it. */
public class ScrollContainer extends NestedScrollView {
    public ScrollContainer(Context context) {
        super(context);
    }

    public ScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
