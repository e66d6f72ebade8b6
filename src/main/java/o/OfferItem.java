package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class OfferItem extends ConstraintLayout {
    public OfferItem(Context context) {
        super(context);
    }

    public OfferItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OfferItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
