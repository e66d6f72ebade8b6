/*
 * A CardView under this class name, adding nothing; card styling comes from CardView and its
 * attributes.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** A CardView as the app's layouts name it. */
public class CardContainerLayout extends CardView {
    public CardContainerLayout(Context context) {
        super(context);
    }

    /**
     * XML inflation uses this form, reading the card attributes from attrs.
     */
    public CardContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
