/*
 * Frame layout that forwards each inset rectangle to an optional listener just before its normal
 * inset handling.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that reports the insets passed to {@link #fitSystemWindows(Rect)} to a listener.
 */
public class setStackedBackground extends FrameLayout implements setActionBarVisibilityCallback {
    /**
     * At most one listener; setting a new one replaces the old, and null turns reporting off.
     */
    private setActionBarVisibilityCallback.OnFitSystemWindowsListener mListener;

    public setStackedBackground(Context context) {
        super(context);
    }

    public setStackedBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFitSystemWindowsListener(setActionBarVisibilityCallback.OnFitSystemWindowsListener
                                                      listener) {
        mListener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // The listener sees the insets before super handles them, and the method's result comes
        // only from super.
        if (mListener != null) {
            mListener.onRectChanged(insets);
        }
        return super.fitSystemWindows(insets);
    }
}
