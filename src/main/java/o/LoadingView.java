package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading skeleton that the app battle tiles show while their lists load (the "loading" view of
 * their bindings): written from its callers, which show it and reset it when their views go.
 */
public class LoadingView extends LoadingSkeletonView {
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Back to hidden, as the skeleton stands before a tile shows it. */
    public void reset() {
        setVisible(false);
    }
}
