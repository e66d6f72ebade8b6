package core;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TileContainer extends ConstraintLayout {
    public TileContainer(Context context) {
        super(context);
    }

    public TileContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
