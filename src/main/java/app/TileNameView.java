/*
 * A text view type for XML. All three constructors delegate to AppCompatTextView, so text handling
 * is exactly the superclass's.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView as the app's layouts name it. */
public class TileNameView extends AppCompatTextView {
    public TileNameView(Context context) {
        super(context);
    }

    /**
     * Called with attributes when the view is inflated.
     */
    public TileNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
