/*
 * Delegates all three constructors to AppCompatImageView, which applies tinting and app:srcCompat
 * from the attributes; no rating logic lives here.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class RatingStarsView extends AppCompatImageView {
    public RatingStarsView(Context context) {
        super(context);
    }

    /**
     * This is the constructor that XML inflation calls.
     */
    public RatingStarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingStarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
