/*
 * Adds nothing to ConstraintLayout; its children and their constraints come entirely from the
 * layout XML that names this class.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class LoadingPlaceholderLayout extends ConstraintLayout {
    public LoadingPlaceholderLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so it is the one used whenever the view comes from
     * XML.
     */
    public LoadingPlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingPlaceholderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
