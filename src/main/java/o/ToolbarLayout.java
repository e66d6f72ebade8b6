/*
 * AppCompat Toolbar with nothing added; the three constructors only delegate, so title, navigation
 * and menu handling stay the library's.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.Toolbar;

/** A Toolbar as the app's layouts name it. */
public class ToolbarLayout extends Toolbar {
    public ToolbarLayout(Context context) {
        super(context);
    }

    public ToolbarLayout(Context context, AttributeSet attrs) {
        // Used by XML inflation.
        super(context, attrs);
    }

    public ToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
