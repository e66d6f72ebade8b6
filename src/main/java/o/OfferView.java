/*
 * Adds no state or behaviour to ConstraintLayout; each constructor forwards its arguments
 * unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class OfferView extends ConstraintLayout {
    public OfferView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form, passing the XML attributes of the tag.
     */
    public OfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OfferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
