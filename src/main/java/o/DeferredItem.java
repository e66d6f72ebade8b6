package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class DeferredItem extends ConstraintLayout {
    public DeferredItem(Context context) {
        super(context);
    }

    public DeferredItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeferredItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
