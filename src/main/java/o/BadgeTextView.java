/*
 * Each constructor passes its arguments unchanged to LabelView, so it behaves exactly as that
 * class does.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

/** A LabelView as the app's layouts name it. */
public class BadgeTextView extends LabelView {
    public BadgeTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the tag's XML attributes.
     */
    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
