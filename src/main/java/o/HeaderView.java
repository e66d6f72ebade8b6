/*
 * Adds nothing to HomeHeader: each of its three constructors passes its arguments straight to the
 * matching HomeHeader constructor, so layouts can inflate it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

/** A HomeHeader as the app's layouts name it. */
public class HeaderView extends HomeHeader {
    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
