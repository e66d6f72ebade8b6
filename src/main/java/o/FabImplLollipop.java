/*
 * Drives a floating action button's elevation and background using view elevation and
 * RippleDrawable. Each elevation change rebuilds a StateListAnimator that sets elevation at once
 * and animates translationZ according to press, hover and focus state, and the view runs it as its
 * state changes. updateBackground combines a tinted shadow drawable, an optional border layer and
 * a ripple wrapper into contentBackground. getPadding and shouldAddPadding use the shadow
 * delegate's compat-padding setting to decide the inset around the button.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class FabImplLollipop
extends FabImpl {
    /**
     * The animator last installed by onElevationsChanged; it is compared by reference with the
     * view's current animator to tell whether something else replaced it.
     */
    private StateListAnimator stateListAnimator;

    public FabImplLollipop(FloatingActionButton floatingActionButton, ShadowDelegate shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    /**
     * StateListAnimator uses the first state set that matches, so pressed wins over hover and
     * focus, and the three hover or focus sets share one translation value. Enabled resets
     * translationZ to 0, and the empty set catches every other state, such as disabled, with
     * elevation and translationZ both 0.
     */
    private StateListAnimator createStateListAnimator(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        StateListAnimator animator = new StateListAnimator();
        animator.addState(pressedStateSet, this.createShadowAnimator(elevation, pressedTranslationZ));
        animator.addState(hoveredFocusedStateSet, this.createShadowAnimator(elevation, hoveredFocusedTranslationZ));
        animator.addState(focusedStateSet, this.createShadowAnimator(elevation, hoveredFocusedTranslationZ));
        animator.addState(hoveredStateSet, this.createShadowAnimator(elevation, hoveredFocusedTranslationZ));
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();
        animators.add(ObjectAnimator.ofFloat(this.view, "elevation", elevation).setDuration(0L));
        animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, 0.0f).setDuration(100L));
        // Sequential play sets elevation at once, then eases translationZ back to 0 over 100 ms.
        animatorSet.playSequentially((Animator[])animators.toArray(new Animator[0]));
        animatorSet.setInterpolator(elevationInterpolator);
        animator.addState(enabledStateSet, animatorSet);
        animator.addState(emptyStateSet, this.createShadowAnimator(0.0f, 0.0f));
        return animator;
    }

    private Animator createShadowAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators start together: elevation jumps with zero duration while translationZ
        // moves over 100 ms.
        animatorSet.play(ObjectAnimator.ofFloat(this.view, "elevation", elevation).setDuration(0L)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(elevationInterpolator);
        return animatorSet;
    }

    @Override
    public float getElevation() {
        return this.view.getElevation();
    }

    @Override
    void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // Only replace the animator while the view still uses the one installed here.
        if (this.view.getStateListAnimator() == this.stateListAnimator) {
            this.stateListAnimator = this.createStateListAnimator(elevation, hoveredFocusedTranslationZ, pressedTranslationZ);
            this.view.setStateListAnimator(this.stateListAnimator);
        }
        // Padding is recomputed after the animator step, whether or not the swap happened.
        if (this.shouldAddPadding()) {
            this.updatePadding();
        }
    }

    @Override
    void syncDrawableState() {
    }

    @Override
    void onShadowSettingsChanged() {
        this.updatePadding();
    }

    @Override
    boolean needsPreDrawListener() {
        return false;
    }

    @Override
    void onTransformChanged() {
    }

    /**
     * Returns false only when compat padding is off and bounds expand; with compat padding on it
     * returns true even when bounds expand.
     */
    @Override
    boolean shouldAddPadding() {
        if (!shadowDelegate.isCompatPaddingEnabled() && this.shouldExpandBounds()) {
            return false;
        }
        return true;
    }

    BorderDrawable createBorderDrawable(int borderWidth, ColorStateList colorStateList) {
        Context context = this.view.getContext();
        BorderDrawable borderDrawable = new BorderDrawable(NullChecks.checkNotNull(this.shapeModel));
        borderDrawable.setGradientColors(ColorResources.getColor(context, ResourceIds.color.fabBorderTopOuter), ColorResources.getColor(context, ResourceIds.color.fabBorderTopInner), ColorResources.getColor(context, ResourceIds.color.fabBorderBottomInner), ColorResources.getColor(context, ResourceIds.color.fabBorderBottomOuter));
        borderDrawable.setBorderWidth(borderWidth);
        borderDrawable.setBorderTint(colorStateList);
        return borderDrawable;
    }

    @Override
    ShadowDrawable createShadowDrawable() {
        ShapeModel shapeModel = this.shapeModel;
        return new ShadowDrawableWrapper(NullChecks.checkNotNull(shapeModel));
    }

    @Override
    void getPadding(Rect rect) {
        if (shadowDelegate.isCompatPaddingEnabled()) {
            super.getPadding(rect);
            return;
        }
        if (!this.shouldExpandBounds()) {
            // Centers the button inside the minimum touch target.
            int inset = (this.minTouchTargetSize - this.view.MediaBrowserCompatCustomActionResultReceiver()) / 2;
            // Example: a minTouchTargetSize of 48 and a value of 40 from
            // view.MediaBrowserCompatCustomActionResultReceiver() give an inset of 4 on each side;
            // integer division drops an odd remainder, so 48 and 41 give 3.
            rect.set(inset, inset, inset, inset);
            return;
        }
        // Expanded bounds need no inset, so all four sides are cleared.
        rect.set(0, 0, 0, 0);
    }

    @Override
    void setRippleColor(ColorStateList colorStateList) {
        Drawable drawable = this.rippleDrawable;
        // Only a RippleDrawable, as built by updateBackground, takes the color directly; any other
        // drawable, including null, goes to the base class.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable)drawable).setColor(RippleColors.sanitizeRippleColor(colorStateList));
            return;
        }
        super.setRippleColor(colorStateList);
    }

    @Override
    void updateBackground(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth) {
        this.shadowDrawable = this.createShadowDrawable();
        this.shadowDrawable.setTintList(backgroundTint);
        // A null mode leaves the shadow drawable's existing tint mode in place.
        if (backgroundTintMode != null) {
            this.shadowDrawable.setTintMode(backgroundTintMode);
        }
        this.shadowDrawable.initialize(this.view.getContext());
        Drawable content;
        // LayerDrawable draws its first layer lowest, so the shadow drawable paints over the
        // border. A borderWidth of 0 or less drops any previous border drawable.
        if (borderWidth > 0) {
            this.borderDrawable = this.createBorderDrawable(borderWidth, backgroundTint);
            Drawable[] layers = new Drawable[]{NullChecks.checkNotNull(this.borderDrawable), NullChecks.checkNotNull(this.shadowDrawable)};
            content = new LayerDrawable(layers);
        } else {
            this.borderDrawable = null;
            content = this.shadowDrawable;
        }
        // With a null mask the ripple is clipped to the content layers; the same ripple is also
        // stored as contentBackground.
        this.rippleDrawable = new RippleDrawable(RippleColors.sanitizeRippleColor(rippleColor), content, null);
        this.contentBackground = this.rippleDrawable;
    }

    @Override
    void onDrawableStateChanged(int[] state) {
    }

    /**
     * Reports itself as stateful so the framework forwards the view's drawable state changes to
     * it.
     */
    static class ShadowDrawableWrapper
    extends ShadowDrawable {
        ShadowDrawableWrapper(ShapeModel shapeModel) {
            super(shapeModel);
        }

        @Override
        public boolean isStateful() {
            return true;
        }
    }
}
