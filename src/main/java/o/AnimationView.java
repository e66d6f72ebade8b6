/*
 * Adds nothing to AppCompatImageView; the three constructors mirror the superclass's and pass
 * every argument straight through.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class AnimationView extends AppCompatImageView {
    public AnimationView(Context context) {
        super(context);
    }

    /**
     * Inflating this view from XML needs this form; without it, inflation fails.
     */
    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
