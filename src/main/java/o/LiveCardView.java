/*
 * Adds nothing to CardView, so its rounded corners, elevation and padding come only from the card
 * attributes in the layout XML.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** A CardView as the app's layouts name it. */
public class LiveCardView extends CardView {
    public LiveCardView(Context context) {
        super(context);
    }

    public LiveCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
