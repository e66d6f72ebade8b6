/*
 * Image view type for layouts. The three constructors hand their arguments to AppCompatImageView
 * unchanged, so nothing is added to it.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView as the app's layouts name it. */
public class TileIconView extends AppCompatImageView {
    public TileIconView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater uses this form, passing the tag's attributes.
     */
    public TileIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
