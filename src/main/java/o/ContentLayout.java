/*
 * Passes every constructor's arguments unchanged to ConstraintLayout and adds nothing, so it lays
 * out exactly as its parent does.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ContentLayout extends ConstraintLayout {
    public ContentLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form; removing it breaks XML use.
     */
    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
