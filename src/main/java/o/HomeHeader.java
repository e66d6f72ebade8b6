/*
 * A ConstraintLayout subclass with no behaviour of its own, whose three constructors forward
 * unchanged; HeaderView extends it, so a change here reaches both.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class HomeHeader extends ConstraintLayout {
    public HomeHeader(Context context) {
        super(context);
    }

    public HomeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
