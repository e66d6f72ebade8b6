/*
 * Hands all three standard view constructors to AppCompatImageView unchanged, so image and tint
 * attributes inflate normally.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class CloseView extends AppCompatImageView {
    public CloseView(Context context) {
        super(context);
    }

    public CloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Forwarding defStyleAttr keeps theme-supplied image styling the same as for the parent class.
     */
    public CloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
