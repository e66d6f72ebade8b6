/*
 * Behaves as a plain ConstraintLayout; the constructors pass context, attributes and style
 * straight through.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class PagerHeaderView extends ConstraintLayout {
    public PagerHeaderView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML; the attributes come from its layout tag.
     */
    public PagerHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
