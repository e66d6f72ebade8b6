package o;

import android.content.Context;
import android.util.AttributeSet;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The shimmer layout (the served com.facebook.shimmer ShimmerFrameLayout) as the app's layouts name it. */
public class ShimmerView extends ShimmerFrameLayout {
    public ShimmerView(Context context) {
        super(context);
    }

    public ShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Stops the shimmer (the used rewards' loading tile calls it as its view goes). */
    public void clear() {
        stopShimmer();
    }
}
