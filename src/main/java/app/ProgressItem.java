package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ProgressItem extends ConstraintLayout {
    public ProgressItem(Context context) {
        super(context);
    }

    public ProgressItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
