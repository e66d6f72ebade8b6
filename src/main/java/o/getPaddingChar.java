package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The loading placeholder that fragment_web_view's binding holds as its header and the web view
 * screen drives as its presenter: load() once the page has loaded, release() when the view goes.
 * It is a ShimmerView (the served shimmer library's layout), which shimmers by itself while shown.
 */
public class getPaddingChar extends ShimmerView {
    public getPaddingChar(Context context) {
        super(context);
    }

    public getPaddingChar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load() {
    }

    public void release() {
    }
}
