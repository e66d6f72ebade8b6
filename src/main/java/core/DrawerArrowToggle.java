/*
 * Maps drawer events onto an arrow drawable's progress; fully open and closed pin it at 1 and 0
 * and, when animate is set, report shownValue or hiddenValue to the position listener.
 */
package core;

import android.view.View;

public class DrawerArrowToggle implements DrawerPanel.DrawerListener {
    private androidx.appcompat.graphics.drawable.DrawerArrowDrawable arrowDrawable;
    boolean animate;
    private boolean isFlipped;
    private PositionListener positionListener;
    private int shownValue;
    private int hiddenValue;

    @Override
    public void onDrawerSlide(View view, float f) {
        // Offsets are clamped to 0..1 only when flipped; otherwise slides keep the arrow at 0. For
        // example, 1.3 gives 1 when flipped and 0 when not.
        if (this.isFlipped) {
            applyFraction(Math.min(1.0f, Math.max(0.0f, f)));
        } else {
            applyFraction(0.0f);
        }
    }

    @Override
    public void onDrawerOpened(View view) {
        applyFraction(1.0f);
        if (this.animate) {
            notifyPosition(this.shownValue);
        }
    }

    @Override
    public void onDrawerClosed(View view) {
        applyFraction(0.0f);
        if (this.animate) {
            notifyPosition(this.hiddenValue);
        }
    }

    @Override
    public void onDrawerStateChanged(int i) {
    }

    void notifyPosition(int i) {
        // Requires positionListener to be set before animate is enabled.
        this.positionListener.onPosition(i);
    }

    private void applyFraction(float f) {
        // Without a drawable every drawer event is ignored.
        if (this.arrowDrawable == null) {
            return;
        }
        // IconCompatParcelizer is called only at the exact ends; in-between values leave that
        // state unchanged.
        if (f == 1.0f) {
            this.arrowDrawable.IconCompatParcelizer(true);
        } else if (f == 0.0f) {
            this.arrowDrawable.IconCompatParcelizer(false);
        }
        this.arrowDrawable.setProgress(f);
    }

    public interface PositionListener {
        void onPosition(int i);
    }
}
