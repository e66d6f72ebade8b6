/*
 * Each constructor passes its arguments unchanged to TileLayout, so it behaves exactly as that
 * class does.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

/** A TileLayout as the app's layouts name it. */
public class BadgeView extends TileLayout {
    public BadgeView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form with the tag's XML attributes.
     */
    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
