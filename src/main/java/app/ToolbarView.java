/*
 * The androidx Toolbar under a name for layouts. Menus, titles and navigation come from Toolbar,
 * as every constructor only forwards.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.Toolbar;

/** A Toolbar as the app's layouts name it. */
public class ToolbarView extends Toolbar {
    public ToolbarView(Context context) {
        super(context);
    }

    /**
     * Called when the toolbar is inflated from XML.
     */
    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
