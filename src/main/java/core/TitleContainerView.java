package core;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class TitleContainerView extends ConstraintLayout {
    public TitleContainerView(Context context) {
        super(context);
    }

    public TitleContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
