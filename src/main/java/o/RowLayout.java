/*
 * Adds no behaviour to LinearLayout; each constructor forwards its arguments unchanged to the
 * superclass.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout as the app's layouts name it. */
public class RowLayout extends LinearLayout {
    public RowLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this one with the XML attributes.
     */
    public RowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
