/*
 * An AppCompatImageView that layouts can name. Its constructors pass their arguments through
 * unchanged and add no drawing or state of their own.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class ThemedImageView extends AppCompatImageView {
    public ThemedImageView(Context context) {
        super(context);
    }

    /**
     * Inflation from XML calls this one.
     */
    public ThemedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
