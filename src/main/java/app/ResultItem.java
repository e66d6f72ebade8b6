package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ResultItem extends ConstraintLayout {
    public ResultItem(Context context) {
        super(context);
    }

    public ResultItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
