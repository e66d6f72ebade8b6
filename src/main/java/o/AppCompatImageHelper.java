/*
 * Shows an ImageView's drawable and keeps its tint applied. The drawable comes from the view
 * itself, from a srcCompat attribute or from a resource id, and each one goes through
 * DrawableHelper.fixDrawable. After the image or tint settings change, applySupportImageTint tints
 * the drawable in this order: the tint read back from the view (only when tintInfo is set), then
 * imageTintInfo, then tintInfo. saveDrawableLevel and restoreDrawableLevel carry a drawable level
 * over to whatever drawable is current later.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AppCompatImageHelper {
    private final ImageView imageView;
    private TintInfo internalTintInfo;
    private TintInfo imageTintInfo;
    private TintInfo tintInfo;
    /**
     * Starts at 0, is written by saveDrawableLevel and is read by restoreDrawableLevel.
     */
    private int drawableLevel;

    public AppCompatImageHelper(final ImageView view) {
        this.drawableLevel = 0;
        this.imageView = view;
    }

    /**
     * Reads attributes with n as the default style attribute and 0 as the default style resource.
     * It also saves the attribute data for the view, and recycles the typed array in the finally
     * block even if a step throws.
     */
    public void loadFromAttributes(final AttributeSet set, final int n) {
        final TintTypedArray instance = TintTypedArray.obtainStyledAttributes(imageView.getContext(), set, AttributeIds.Attributes.attrStyleable, n, 0);
        final ImageView imageView = this.imageView;
        ViewAttributeHelper.saveAttributeDataForStyleable(imageView, imageView.getContext(), AttributeIds.Attributes.attrStyleable, set, instance.getWrappedTypeArray(), n, 0);
        try {
            Drawable drawable = this.imageView.getDrawable();
            // srcCompat is used only when the view has no drawable yet, so a drawable the view
            // already has is kept; -1 means the attribute is absent.
            if (drawable == null) {
                final int resourceId = instance.getResourceId(AttributeIds.Attributes.srcCompatAttr, -1);
                if (resourceId != -1) {
                    drawable = ResourceHelper.loadDrawable(this.imageView.getContext(), resourceId);
                    if (drawable != null) {
                        this.imageView.setImageDrawable(drawable);
                    }
                }
            }
            // Runs for both an existing drawable and a newly loaded one.
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }
            if (instance.hasValue(AttributeIds.Attributes.imageTintListAttr)) {
                ImageViewTintHelper.setImageTintList(this.imageView, instance.getColorStateList(AttributeIds.Attributes.imageTintListAttr));
            }
            if (instance.hasValue(AttributeIds.Attributes.imageTintAttr)) {
                ImageViewTintHelper.setImageTintMode(this.imageView, DrawableHelper.parseTintMode(instance.getInt(AttributeIds.Attributes.imageTintAttr, -1), null));
            }
        }
        finally {
            instance.recycle();
        }
    }

    /**
     * An id of 0 clears the image. A load that returns null also clears it, because
     * setImageDrawable still receives null.
     */
    public void setImageResource(final int n) {
        if (n != 0) {
            final Drawable loadDrawable = ResourceHelper.loadDrawable(imageView.getContext(), n);
            if (loadDrawable != null) {
                DrawableHelper.fixDrawable(loadDrawable);
            }
            imageView.setImageDrawable(loadDrawable);
        }
        else {
            imageView.setImageDrawable(null);
        }
        // Runs even after clearing, and then does nothing because there is no drawable.
        this.applySupportImageTint();
    }

    /**
     * Also true when the view has no background.
     */
    boolean hasNoRippleBackground() {
        return !(imageView.getBackground() instanceof RippleDrawable);
    }

    void setSupportImageTintList(final ColorStateList tintList) {
        if (this.imageTintInfo == null) {
            this.imageTintInfo = new TintInfo();
        }
        // hasTintList becomes true even for a null list, so a null list still counts as set and
        // keeps tintInfo from being used.
        this.imageTintInfo.tintList = tintList;
        this.imageTintInfo.hasTintList = true;
        this.applySupportImageTint();
    }

    void setSupportImageTintMode(final PorterDuff.Mode tintMode) {
        if (this.imageTintInfo == null) {
            this.imageTintInfo = new TintInfo();
        }
        this.imageTintInfo.tintMode = tintMode;
        this.imageTintInfo.hasTintMode = true;
        this.applySupportImageTint();
    }

    /**
     * With no drawable, nothing is tinted.
     */
    void applySupportImageTint() {
        final Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableHelper.fixDrawable(drawable);
        }
        if (drawable != null) {
            // Returns only when the view reported a tint list or mode; otherwise it falls through
            // to imageTintInfo, then tintInfo.
            if (this.hasBackgroundTintInfo() && this.applyBackgroundTintTo(drawable)) {
                return;
            }
            final TintInfo imageTintInfo = this.imageTintInfo;
            if (imageTintInfo != null) {
                TintHelper.applyTint(drawable, imageTintInfo, this.imageView.getDrawableState());
            }
            else {
                final TintInfo tintInfo = this.tintInfo;
                if (tintInfo != null) {
                    TintHelper.applyTint(drawable, tintInfo, this.imageView.getDrawableState());
                }
            }
        }
    }

    private boolean hasBackgroundTintInfo() {
        return this.tintInfo != null;
    }

    /**
     * Reuses one TintInfo and clears it on each call, so a list or mode from an earlier call
     * cannot leak in. Returns false when the view reports neither a list nor a mode.
     */
    private boolean applyBackgroundTintTo(final Drawable drawable) {
        if (this.internalTintInfo == null) {
            this.internalTintInfo = new TintInfo();
        }
        final TintInfo internalTintInfo = this.internalTintInfo;
        internalTintInfo.clear();
        final ColorStateList supportImageTintList = ImageViewTintHelper.getSupportImageTintList(this.imageView);
        if (supportImageTintList != null) {
            internalTintInfo.hasTintList = true;
            internalTintInfo.tintList = supportImageTintList;
        }
        final PorterDuff.Mode supportImageTintMode = ImageViewTintHelper.getSupportImageTintMode(this.imageView);
        if (supportImageTintMode != null) {
            internalTintInfo.hasTintMode = true;
            internalTintInfo.tintMode = supportImageTintMode;
        }
        if (!internalTintInfo.hasTintList && !internalTintInfo.hasTintMode) {
            return false;
        }
        TintHelper.applyTint(drawable, internalTintInfo, this.imageView.getDrawableState());
        return true;
    }

    /**
     * The drawable must be non-null because getLevel is called on it.
     */
    void saveDrawableLevel(final Drawable drawable) {
        this.drawableLevel = drawable.getLevel();
    }

    void restoreDrawableLevel() {
        // Does nothing when the view has no drawable.
        if (this.imageView.getDrawable() != null) {
            this.imageView.getDrawable().setLevel(this.drawableLevel);
        }
    }
}
