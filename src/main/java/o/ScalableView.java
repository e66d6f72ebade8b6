/*
 * Adds no behaviour to ConstraintLayout: each constructor forwards its arguments unchanged to the
 * matching superclass constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ScalableView extends ConstraintLayout {
    public ScalableView(Context context) {
        super(context);
    }

    /**
     * The constructor LayoutInflater calls when the view is declared in XML.
     */
    public ScalableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
