/*
 * Scales and slides a view and its children in response to progress events. start and update pass
 * events to the ProgressAnimationHelper base class; each update the base accepts reshapes the view
 * through applyScale, pivoted on the edge chosen from the alignment gravity. animateFabTranslation
 * slides the view aside by its scaled width plus a margin and restores translation and scale when
 * it ends, while resetScale animates the scales back to 1 once the base reports a finished event.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class BottomAppBarBehavior extends ProgressAnimationHelper<View> {
    /**
     * Pixel sizes read once from resources; applyScale divides them by the view's size to get
     * scale fractions.
     */
    private final float mFabDimenX1;
    private final float mFabDimenX2;
    private final float mFabDimenY;

    public BottomAppBarBehavior(View view) {
        super(view);
        Resources resources = view.getResources();
        this.mFabDimenX1 = resources.getDimension(SafeParcelReaderParseException.dimen.fab_dimen_x1);
        this.mFabDimenX2 = resources.getDimension(SafeParcelReaderParseException.dimen.fab_dimen_x2);
        this.mFabDimenY = resources.getDimension(SafeParcelReaderParseException.dimen.fab_dimen_y);
    }

    public void start(PlaybackStateCompatCustomAction action) {
        super.startEvent(action);
    }

    public void update(PlaybackStateCompatCustomAction action, int alignmentMode) {
        // Reshapes only when the base class returns a non-null result for this event; side 0 is
        // passed as true.
        if (super.updateEvent(action) != null) {
            applyScale(action.getProgress(), action.getSide() == 0, alignmentMode);
        }
    }

    public void applyScale(float f, boolean z, int i) {
        float progress = interpolate(f);
        // True when the gravity resolved from alignmentMode and the view's layout direction holds
        // both bits of 3; it picks the left edge as pivot, otherwise the right edge.
        boolean z2 = hasFlag(i, 3);
        int width = this.view.getWidth();
        int height = this.view.getHeight();
        if (width > 0 && height > 0) {
            // Example: width 200 and fab_dimen_x2 of 20 px give f3 = 0.1, the far end of the lerp
            // for a matching side; f2 and f4 set the shrink for the other side and for scaleY the
            // same way.
            float f2 = ((float) width) > 0.0f ? this.mFabDimenX1 / ((float) width) : 0.0f;
            float f3 = ((float) width) > 0.0f ? this.mFabDimenX2 / ((float) width) : 0.0f;
            float f4 = ((float) height) > 0.0f ? this.mFabDimenY / ((float) height) : 0.0f;
            this.view.setPivotX(z2 ? 0.0f : (float) width);
            // Widens when the side matches the alignment, narrows otherwise
            float scaleDelta = InterpolatorUtils.lerp(0.0f, z == z2 ? f3 : -f2, progress);
            float scaleX = scaleDelta + 1.0f;
            this.view.setScaleX(scaleX);
            float lerp = 1.0f - InterpolatorUtils.lerp(0.0f, f4, progress);
            this.view.setScaleY(lerp);
            if (this.view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) this.view;
                int childCount = viewGroup.getChildCount();
                for (int i2 = 0; i2 < childCount; i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    // Puts each child's pivot on a parent edge in the child's own coordinates:
                    // width - right + childWidth equals width - left, the parent's right edge, and
                    // -left and -top are its left and top edges.
                    childAt.setPivotX(z2 ? (float) (width - childAt.getRight() + childAt.getWidth()) : (float) (-childAt.getLeft()));
                    childAt.setPivotY((float) (-childAt.getTop()));
                    // Children are scaled against the parent's scale
                    float lerp2 = z == z2 ? 1.0f - scaleDelta : 1.0f;
                    childAt.setScaleX(lerp2);
                    // Guards the division when scaleY is 0; with scaleDelta 0.1 a child gets
                    // scaleX 0.9, which roughly cancels the parent's 1.1.
                    childAt.setScaleY(lerp == 0.0f ? 1.0f : (scaleX / lerp) * lerp2);
                }
            }
        }
    }

    public void animateFabTranslation(PlaybackStateCompatCustomAction action, int alignmentMode, Animator.AnimatorListener listener, ValueAnimator.AnimatorUpdateListener listener1) {
        boolean z = action.getSide() == 0;
        boolean hasFlag = hasFlag(alignmentMode, 3);
        float width = ((float) this.view.getWidth()) * this.view.getScaleX();
        // The target offset is the scaled width plus the margin on the pivot side, negated when
        // hasFlag holds.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, new float[]{hasFlag ? -(width + ((float) getMargin(hasFlag))) : width + ((float) getMargin(hasFlag))});
        if (listener1 != null) {
            ofFloat.addUpdateListener(listener1);
        }
        ofFloat.setInterpolator(new AnimationInterpolator());
        // Duration comes from the event's progress, between the base class's minDuration and
        // maxDuration.
        ofFloat.setDuration(InterpolatorUtils.lerpDuration(minDuration, maxDuration, action.getProgress()));
        final boolean z2 = z;
        final int i = alignmentMode;
        // Added before the caller's listener, so when that listener runs the view already has zero
        // translation and is rescaled for progress 0.
        ofFloat.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                BottomAppBarBehavior.this.view.setTranslationX(0.0f);
                BottomAppBarBehavior.this.applyScale(0.0f, z2, i);
            }
        });
        if (listener != null) {
            ofFloat.addListener(listener);
        }
        ofFloat.start();
    }

    public void resetScale() {
        // Animates only when the base class returns a finished event; children get only their
        // scaleY animated back to 1.
        if (super.finishEvent() != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.view, View.SCALE_X, new float[]{1.0f}), ObjectAnimator.ofFloat(this.view, View.SCALE_Y, new float[]{1.0f})});
            if (this.view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) this.view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, new float[]{1.0f})});
                }
            }
            animatorSet.setDuration(resetDuration);
            animatorSet.start();
        }
    }

    private boolean hasFlag(int i, int i2) {
        return (GravityHelper.getAbsoluteGravity(i, ViewHelper.getLayoutDirection(this.view)) & i2) == i2;
    }

    /**
     * Returns leftMargin for true and rightMargin for false; layout params without margins count
     * as 0.
     */
    private int getMargin(boolean z) {
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (z) {
                return marginLayoutParams.leftMargin;
            }
            return marginLayoutParams.rightMargin;
        }
        return 0;
    }
}
