/*
 * Adds no behaviour to AppCompatImageView, whose tinting and background support it inherits; each
 * constructor just passes its arguments to the superclass.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class AnimationHolder extends AppCompatImageView {
    public AnimationHolder(Context context) {
        super(context);
    }

    /**
     * attrs carries the XML attributes when the view is inflated.
     */
    public AnimationHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
