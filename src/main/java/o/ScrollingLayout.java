/*
 * Changes nothing about NestedScrollView; the constructors forward unchanged, covering creation
 * from code, from XML and with a default style attribute.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

/** A NestedScrollView as the app's layouts name it. */
public class ScrollingLayout extends NestedScrollView {
    public ScrollingLayout(Context context) {
        super(context);
    }

    public ScrollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
