/*
 * Every constructor forwards to CardView, so corner radius, elevation and background come from the
 * layout's card attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** A CardView as the app's layouts name it. */
public class PrizeCardView extends CardView {
    public PrizeCardView(Context context) {
        super(context);
    }

    public PrizeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that holds the default style.
     */
    public PrizeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
