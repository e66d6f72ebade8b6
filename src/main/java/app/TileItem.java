package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileItem extends ConstraintLayout {
    public TileItem(Context context) {
        super(context);
    }

    public TileItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
