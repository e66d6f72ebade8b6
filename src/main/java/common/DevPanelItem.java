/*
 * A ConstraintLayout subclass with no behaviour of its own; its three constructors forward to
 * ConstraintLayout's.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class DevPanelItem extends ConstraintLayout {
    public DevPanelItem(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when layout XML inflates the view; the attributes are parsed by
     * ConstraintLayout.
     */
    public DevPanelItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DevPanelItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
