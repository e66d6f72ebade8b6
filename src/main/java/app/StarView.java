/*
 * An image view type for XML layouts. AppCompatImageView does all the work, since each constructor
 * forwards its arguments unchanged.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class StarView extends AppCompatImageView {
    public StarView(Context context) {
        super(context);
    }

    /**
     * Inflation passes the tag's attributes to this constructor.
     */
    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
