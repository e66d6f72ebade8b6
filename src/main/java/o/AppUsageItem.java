package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class AppUsageItem extends ConstraintLayout {
    public AppUsageItem(Context context) {
        super(context);
    }

    public AppUsageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppUsageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
