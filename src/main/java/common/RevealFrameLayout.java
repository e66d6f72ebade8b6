/*
 * A FrameLayout that forwards all reveal operations to a RevealHelper, which its constructor
 * creates with this view. draw and isOpaque also go through the helper once it exists, and fall
 * back to FrameLayout before that. drawSuper and isOpaqueSuper expose plain FrameLayout drawing
 * and opacity, bypassing the helper.
 */
package common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout implements RevealWidget {
    private final RevealHelper service;

    public RevealFrameLayout(Context context) {
        // Passing a null attribute set routes this constructor through the two-argument one, so
        // the helper is created on both paths.
        this(context, null);
    }

    public RevealFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.service = new RevealHelper(this);
    }

    @Override
    public void prepareReveal() {
        this.service.prepareReveal();
    }

    @Override
    public void cancelReveal() {
        this.service.cancelReveal();
    }

    @Override
    public RevealInfo getRevealInfo() {
        return this.service.getRevealInfo();
    }

    @Override
    public void setRevealInfo(RevealInfo revealInfo) {
        this.service.setRevealInfo(revealInfo);
    }

    @Override
    public int getCircularRevealScrimColor() {
        return this.service.getCircularRevealScrimColor();
    }

    @Override
    public void setCircularRevealScrimColor(int i) {
        this.service.setCircularRevealScrimColor(i);
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        this.service.setCircularRevealOverlayDrawable(drawable);
    }

    // The helper is null while the superclass constructor is still running
    @Override
    public void draw(Canvas canvas) {
        if (this.service != null) {
            this.service.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void drawSuper(Canvas canvas) {
        // Calls FrameLayout's draw directly, because calling this class's draw would route back
        // through the helper.
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        // Uses the same null guard as draw, since opacity can also be queried before the helper
        // field is assigned.
        if (this.service != null) {
            return this.service.isOpaque();
        }
        return super.isOpaque();
    }

    @Override
    public boolean isOpaqueSuper() {
        return super.isOpaque();
    }
}
