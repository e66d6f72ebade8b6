/*
 * AppCompatImageView under a name for layouts. Each constructor delegates unchanged, so image
 * loading and tinting behave as in the superclass.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class StyledImageView extends AppCompatImageView {
    public StyledImageView(Context context) {
        super(context);
    }

    /**
     * Called with the tag's attributes during inflation.
     */
    public StyledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
