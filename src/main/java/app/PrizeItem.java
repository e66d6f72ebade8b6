package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class PrizeItem extends ConstraintLayout {
    public PrizeItem(Context context) {
        super(context);
    }

    public PrizeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrizeItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
