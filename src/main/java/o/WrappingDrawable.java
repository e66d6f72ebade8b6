/*
 * Drawable that forwards drawing, state, sizing, tint and level calls to a single inner drawable.
 * It registers itself as the inner drawable's callback, so that drawable's invalidation and
 * scheduling requests are raised again as the wrapper's own. The wrapper can stand in for the
 * inner drawable wherever a Drawable is expected, and whatever owns the wrapper receives the
 * redraws. setWrappedDrawable swaps the inner drawable and moves the callback registration. Tint,
 * mirroring and hotspot calls go through DrawableHelper rather than straight to the inner
 * drawable.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class WrappingDrawable extends Drawable implements Drawable.Callback {
    /**
     * Set only through setWrappedDrawable, which keeps this wrapper registered as its callback; it
     * must be non-null before any forwarding method runs, since none of them check it.
     */
    private Drawable wrappedDrawable;

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        // Draws within the bounds copied in onBoundsChange.
        this.wrappedDrawable.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    protected void onBoundsChange(Rect rect) {
        // Keeps the inner bounds equal to the wrapper's, so the inner drawable draws in the same
        // rectangle.
        this.wrappedDrawable.setBounds(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public void setChangingConfigurations(int i) {
        this.wrappedDrawable.setChangingConfigurations(i);
    }

    @Override // android.graphics.drawable.Drawable
    public int getChangingConfigurations() {
        return this.wrappedDrawable.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable
    public void setDither(boolean z) {
        this.wrappedDrawable.setDither(z);
    }

    @Override // android.graphics.drawable.Drawable
    public void setFilterBitmap(boolean z) {
        this.wrappedDrawable.setFilterBitmap(z);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int i) {
        this.wrappedDrawable.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setState(int[] iArr) {
        return this.wrappedDrawable.setState(iArr);
    }

    @Override // android.graphics.drawable.Drawable
    public int[] getState() {
        return this.wrappedDrawable.getState();
    }

    @Override // android.graphics.drawable.Drawable
    public void jumpToCurrentState() {
        this.wrappedDrawable.jumpToCurrentState();
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable getCurrent() {
        // Returns the inner drawable's current drawable, so callers see that drawable rather than
        // this wrapper.
        return this.wrappedDrawable.getCurrent();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean z, boolean z2) {
        // The non-short-circuit | gives the visibility change to both the wrapper and the inner
        // drawable, and the result is true if either one changed.
        return super.setVisible(z, z2) | this.wrappedDrawable.setVisible(z, z2);
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean getPadding(Rect rect) {
        return this.wrappedDrawable.getPadding(rect);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void invalidateDrawable(Drawable drawable) {
        // Ignores which drawable asked and invalidates the wrapper, so the wrapper's own callback
        // does the redraw.
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // Posts the inner drawable's runnable again through the wrapper's callback, at the same
        // uptime.
        scheduleSelf(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }

    @Override // android.graphics.drawable.Drawable
    protected boolean onLevelChange(int i) {
        // The inner drawable's setLevel result tells the framework whether a redraw is needed.
        return this.wrappedDrawable.setLevel(i);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAutoMirrored(boolean z) {
        DrawableHelper.setAutoMirrored(this.wrappedDrawable, z);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isAutoMirrored() {
        return DrawableHelper.isAutoMirrored(this.wrappedDrawable);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTint(int i) {
        // The tint goes to the inner drawable, and the wrapper keeps no tint of its own.
        DrawableHelper.setTint(this.wrappedDrawable, i);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintList(ColorStateList colorStateList) {
        DrawableHelper.setTintList(this.wrappedDrawable, colorStateList);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintMode(PorterDuff.Mode mode) {
        DrawableHelper.setTintMode(this.wrappedDrawable, mode);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float f, float f2) {
        DrawableHelper.setHotspot(this.wrappedDrawable, f, f2);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        DrawableHelper.setHotspotBounds(this.wrappedDrawable, i, i2, i3, i4);
    }

    public WrappingDrawable(Drawable drawable) {
        // Registers the callback at construction, so the wrapper receives invalidations from the
        // start.
        setWrappedDrawable(drawable);
    }

    public void setWrappedDrawable(Drawable drawable) {
        // Detaches this wrapper from the old drawable first, so it stops forwarding that
        // drawable's invalidations.
        Drawable drawable2 = this.wrappedDrawable;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.wrappedDrawable = drawable;
        if (drawable != null) {
            // Bounds, state and level are not copied to the new drawable; they reach it only on
            // the wrapper's next change to each.
            drawable.setCallback(this);
        }
    }
}
