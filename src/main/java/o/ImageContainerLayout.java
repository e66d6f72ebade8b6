/*
 * A ConstraintLayout subclass with no added behaviour; each of its three constructors forwards
 * context, attributes and default style attribute unchanged to the matching ConstraintLayout
 * constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout as the app's layouts name it. */
public class ImageContainerLayout extends ConstraintLayout {
    public ImageContainerLayout(Context context) {
        super(context);
    }

    public ImageContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
