/*
 * Adds no behaviour to AppCompatImageView; its three constructors pass their arguments unchanged
 * to the matching superclass constructors.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class AnimatedView extends AppCompatImageView {
    public AnimatedView(Context context) {
        super(context);
    }

    /**
     * Android's layout inflater uses this form for views declared in XML.
     */
    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
