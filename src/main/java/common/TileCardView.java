/*
 * Lets layouts declare a CardView under this class; each constructor passes its arguments
 * unchanged to CardView's matching constructor.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** A CardView as the app's layouts name it. */
public class TileCardView extends CardView {
    public TileCardView(Context context) {
        super(context);
    }

    /**
     * Called when inflated from a layout, where attrs carries the card attributes.
     */
    public TileCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
