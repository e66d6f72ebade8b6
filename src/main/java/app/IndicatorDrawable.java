/*
 * Draws a progress indicator as a drawable by combining a drawing delegate, which measures and
 * paints track and indicator pieces, with an animator delegate, which supplies the active
 * segments. The factory methods pair a linear or circular spec with matching delegates, and the
 * circular one also loads a fallback drawable. On each draw the delegate adjusts the canvas, track
 * pieces are filled around and between the segments, and the segments are painted over them. When
 * shouldUseStaticDrawable holds, the fallback is drawn instead.
 */
package app;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import o.MaterialButton;
import o.SafeParcelReaderParseException;

public final class IndicatorDrawable<S extends IndicatorSpec> extends MaterialButton {

    /**
     * Its activeIndicators list drives every segment and gap drawn in draw. It is started and
     * stopped from the visibility override.
     */
    private AnimatorDelegate<ObjectAnimator> animator;

    private DrawingDelegate<S> gravity;
    private Drawable staticDrawable;

    /**
     * Wiring goes through the setters so that the animator is registered with this drawable before
     * any drawing happens.
     */
    IndicatorDrawable(Context context, IndicatorSpec drawingDelegate, DrawingDelegate<S> drawableEffectGravity, AnimatorDelegate<ObjectAnimator> drawableAnimator) {
        super(context, drawingDelegate);
        setGravity(drawableEffectGravity);
        setAnimator(drawableAnimator);
    }

    static IndicatorDrawable<LinearSpec> create(Context context, LinearSpec spec, LinearDrawingDelegate indeterminateAnimatorDelegate) {
        // An animationType of 0 selects the default linear animator; any other value selects the
        // alternate one.
        AnimatorDelegate<ObjectAnimator> delegate = spec.animationType == 0 ? new DefaultLinearAnimatorDelegate(spec) : new AlternateLinearAnimatorDelegate(context, spec);
        return new IndicatorDrawable<>(context, spec, indeterminateAnimatorDelegate, delegate);
    }

    static IndicatorDrawable<CircularSpec> createStatic(Context context, CircularSpec spec, CircularDrawingDelegate progressDrawable) {
        IndicatorDrawable<CircularSpec> d = new IndicatorDrawable<>(context, spec, progressDrawable, new CircularAnimatorDelegate(spec));
        // The fallback drawable is loaded from resources with a null theme and stays unused unless
        // shouldUseStaticDrawable is true.
        d.setStaticDrawable(ResourcesHelper.getDrawable(context.getResources(), SafeParcelReaderParseException.MediaBrowserCompatCustomActionResultReceiver.IconCompatParcelizer, null));
        return d;
    }

    @Override
    boolean IconCompatParcelizer(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.IconCompatParcelizer(visible, restart, animate);
        if (shouldUseStaticDrawable() && staticDrawable != null)
            return staticDrawable.setVisible(visible, restart);
        if (!isRunning())
            animator.stopAnimator();
        if (visible && animate)
            animator.startAnimator();
        return changed;
    }

    @Override
    public int getIntrinsicWidth() {
        return gravity.getPreferredWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return gravity.getPreferredHeight();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect clipRect = new Rect();
        // Drawing is skipped on empty bounds, when invisible, or when getClipBounds reports an
        // empty clip.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipRect))
            return;
        // The fallback fills the full bounds, tinted with the first indicator color.
        if (shouldUseStaticDrawable() && staticDrawable != null) {
            staticDrawable.setBounds(getBounds());
            TintHelper.setTint(staticDrawable, IconCompatParcelizer.indicatorColors[0]);
            staticDrawable.draw(canvas);
            return;
        }
        // The save here is paired with the restore at the end, so the delegate's canvas adjustment
        // does not leak to later drawing.
        canvas.save();
        gravity.adjustCanvas(canvas, getBounds(), IconCompatParcelizer(), RemoteActionCompatParcelizer(), write());

        int gapSize = IconCompatParcelizer.gapSize;
        int alpha = getAlpha();

        // With no gap, the whole track from 0 to 1 is filled once and the segments are painted on
        // top.
        if (gapSize == 0) {
            gravity.fillTrack(
                    canvas,
                    read,
                    0.0f,
                    1.0f,
                    IconCompatParcelizer.trackColor,
                    alpha,
                    0);
        } else {
            // activeIndicators must be non-empty here, otherwise get(0) throws.
            DrawingDelegate.ActiveIndicator firstSegment = animator.activeIndicators.get(0);
            DrawingDelegate.ActiveIndicator lastSegment = animator.activeIndicators.get(animator.activeIndicators.size() - 1);
            // For a linear shape the track is split into two pieces; for example, a first start of
            // 0.2 and a last end of 0.7 give 0 to 0.2 and 0.7 to 1.
            if (gravity instanceof LinearDrawingDelegate) {
                gravity.fillTrack(
                        canvas,
                        read,
                        0.0f,
                        firstSegment.startFraction,
                        IconCompatParcelizer.trackColor,
                        alpha,
                        gapSize);
                gravity.fillTrack(
                        canvas,
                        read,
                        lastSegment.endFraction,
                        1.0f,
                        IconCompatParcelizer.trackColor,
                        alpha,
                        gapSize);
            } else {
                // The track wraps around from the last segment's end to the first segment's start.
                gravity.fillTrack(
                        canvas,
                        read,
                        lastSegment.endFraction,
                        1.0f + firstSegment.startFraction,
                        IconCompatParcelizer.trackColor,
                        0,
                        gapSize);
                // For example, a last end of 0.7 and a first start of 0.2 give a track from 0.7 to
                // 1.2. Setting alpha to 0 makes the gap tracks in the loop below use zero alpha as
                // well.
                alpha = 0;
            }
        }
        int i;
        // Each segment is painted with getAlpha, not the local alpha. From the second segment on,
        // when there is a gap, the track between the previous end and this start is also filled.
        for (i = 0; i < animator.activeIndicators.size(); ++i) {
            DrawingDelegate.ActiveIndicator segment = animator.activeIndicators.get(i);
            gravity.fillIndicator(canvas, read, segment, getAlpha());
            if (i <= 0 || gapSize <= 0)
                continue;
            DrawingDelegate.ActiveIndicator previousSegment = animator.activeIndicators.get(i - 1);
            gravity.fillTrack(
                    canvas,
                    read,
                    previousSegment.endFraction,
                    segment.startFraction,
                    IconCompatParcelizer.trackColor,
                    alpha,
                    gapSize);
        }
        canvas.restore();
    }

    // The static drawable is shown when the system animator duration scale is zero.
    private boolean shouldUseStaticDrawable() {
        // This returns false whenever RemoteActionCompatParcelizer is null.
        return RemoteActionCompatParcelizer != null && RemoteActionCompatParcelizer.getAnimatorDurationScale(write.getContentResolver()) == 0;
    }
    public void  setStaticDrawable( Drawable drawable) {
        staticDrawable = drawable;
    }
    AnimatorDelegate<ObjectAnimator> getAnimator() {
        return animator;
    }
    void setAnimator(AnimatorDelegate<ObjectAnimator> drawableAnimator) {
        animator = drawableAnimator;
        // Registration links the animator back to this drawable. Unlike setGravity, this setter
        // does more than store its argument.
        drawableAnimator.registerDrawable(this);
    }

     DrawingDelegate<S> getGravity() {
        return gravity;
    }

     void setGravity( DrawingDelegate<S> drawableEffectGravity) {
        this.gravity = drawableEffectGravity;
    }
}
