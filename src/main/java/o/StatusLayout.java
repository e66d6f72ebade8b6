/*
 * ConstraintLayout under another name; none of its behaviour changes, as every constructor only
 * delegates to super.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class StatusLayout extends ConstraintLayout {
    public StatusLayout(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this for the tag in XML.
     */
    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
