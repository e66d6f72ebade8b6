/*
 * Adds a tick-mark drawable to a SeekBar on top of ProgressBarHelper's styling. applyStyle reads
 * the seek bar thumb, the tick-mark drawable and its optional tint list and tint mode, and then
 * applies the tint. The owning view is expected to forward state changes, state jumps and drawing
 * to updateDrawableState, jumpToCurrentState and drawTickMarks. The field named thumb holds the
 * tick-mark drawable, not the seek bar's thumb.
 */
package common;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

class SeekBarTickMarkHelper extends ProgressBarHelper {
    private Drawable thumb;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    /**
     * These flags record whether a tint was given at all, so that a null tint list or mode taken
     * from the style still counts as set.
     */
    private boolean hasTintList = false;
    private boolean hasTintMode = false;
    private final SeekBar seekBar;

    SeekBarTickMarkHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    void applyStyle(AttributeSet attributeSet, int defStyleAttr) {
        super.applyStyle(attributeSet, defStyleAttr);
        // The attributes are also saved on the view through saveAttributeDataForStyleable before
        // any of them are read.
        StyledAttributes attributes = StyledAttributes.obtain(this.seekBar.getContext(), attributeSet, Styleables.SeekBarAttrs.attrs, defStyleAttr, 0);
        ViewHelper.saveAttributeDataForStyleable(this.seekBar, this.seekBar.getContext(), Styleables.SeekBarAttrs.attrs, attributeSet, attributes.getTypedArray(), defStyleAttr, 0);
        Drawable drawable = attributes.getDrawableIfKnown(Styleables.SeekBarAttrs.thumb);
        if (drawable != null) {
            // The seek bar's own thumb is replaced only when the style supplies one. Otherwise the
            // view keeps its current thumb.
            this.seekBar.setThumb(drawable);
        }
        this.setThumb(attributes.getDrawable(Styleables.SeekBarAttrs.tickMark));
        if (attributes.hasValue(Styleables.SeekBarAttrs.tickMarkTintMode)) {
            // When the attribute value cannot be parsed, parseTintMode is given the current mode
            // as the fallback.
            this.tintMode = TintModeUtils.parseTintMode(attributes.getInt(Styleables.SeekBarAttrs.tickMarkTintMode, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (attributes.hasValue(Styleables.SeekBarAttrs.tickMarkTint)) {
            this.tintList = attributes.getColorStateList(Styleables.SeekBarAttrs.tickMarkTint);
            this.hasTintList = true;
        }
        // The attributes are recycled before applyTint, which needs only the stored fields.
        attributes.recycle();
        this.applyTint();
    }

    void setThumb(Drawable drawable) {
        Drawable previous = this.thumb;
        if (previous != null) {
            // Detaching the old drawable stops it from invalidating the seek bar after it has been
            // replaced.
            previous.setCallback(null);
        }
        this.thumb = drawable;
        if (drawable != null) {
            // With the seek bar as callback, the drawable's own invalidation requests cause a
            // redraw.
            drawable.setCallback(this.seekBar);
            DrawableHelper.setLayoutDirection(drawable, ViewHelper.getLayoutDirection(this.seekBar));
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            this.applyTint();
        }
        // Invalidates even when the drawable is null, so a removed tick mark disappears.
        this.seekBar.invalidate();
    }

    private void applyTint() {
        Drawable drawable = this.thumb;
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate keeps the tint from affecting other drawables that share the same resource
            // state. The wrapped result replaces the field, so later calls act on the wrapper.
            this.thumb = drawable = DrawableHelper.wrap(drawable.mutate());
            if (this.hasTintList) {
                DrawableHelper.setTintList(drawable, this.tintList);
            }
            if (this.hasTintMode) {
                DrawableHelper.setTintMode(this.thumb, this.tintMode);
            }
            // Wrapping may reset the state, so the seek bar's current drawable state is applied
            // again.
            if (this.thumb.isStateful()) {
                this.thumb.setState(this.seekBar.getDrawableState());
            }
        }
    }

    void jumpToCurrentState() {
        Drawable drawable = this.thumb;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    void updateDrawableState() {
        Drawable drawable = this.thumb;
        // Redraws only when setState reports that the drawable's appearance changed.
        if (drawable != null && drawable.isStateful() && drawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(drawable);
        }
    }

    // Draws the drawable once at every step from 0 to max, evenly spaced across the track.
    void drawTickMarks(Canvas canvas) {
        if (this.thumb == null) return;
        int max = this.seekBar.getMax();
        // A max of 0 or 1 draws no ticks.
        if (max <= 1) return;
        int width = this.thumb.getIntrinsicWidth();
        int height = this.thumb.getIntrinsicHeight();
        // Integer halving trims odd sizes: a width of 7 gives bounds from -3 to 3. An unknown size
        // (-1) falls back to a 2x2 box.
        int halfWidth = width >= 0 ? width / 2 : 1;
        int halfHeight = height >= 0 ? height / 2 : 1;
        this.thumb.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        // Worked case: a width of 200, padding of 10 on each side and a max of 4 give a spacing of
        // 45, so ticks are centred at x = 10, 55, 100, 145 and 190.
        float spacing = (float)(this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / (float)max;
        int saveCount = canvas.save();
        // Moves the origin to the left edge of the track, vertically centred, so each tick is
        // centred on its step.
        canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
        int step = 0;
        while (step <= max) {
            this.thumb.draw(canvas);
            canvas.translate(spacing, 0.0f);
            ++step;
        }
        // Restores the canvas so the translations do not affect later drawing.
        canvas.restoreToCount(saveCount);
    }
}
