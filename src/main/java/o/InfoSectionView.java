/*
 * A ConstraintLayout subclass with no behaviour of its own; its three constructors forward
 * context, attributes and default style attribute unchanged to ConstraintLayout.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class InfoSectionView extends ConstraintLayout {
    public InfoSectionView(Context context) {
        super(context);
    }

    public InfoSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
