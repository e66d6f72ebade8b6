/*
 * A CardView under the name the layouts use. Each of the three constructors forwards its code, XML
 * or default-style arguments to CardView and adds nothing.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** A CardView as the app's layouts name it. */
public class CardContainerView extends CardView {
    public CardContainerView(Context context) {
        super(context);
    }

    public CardContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
