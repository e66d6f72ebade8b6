/*
 * Data binding that pushes four plain variables into four views. Each setter stores its value, ORs
 * its bit into mDirtyFlags, notifies its property id and requests a rebind. executeBindings then
 * updates only the views whose masks include a set bit. The bits are 0x1 for icon tint, 0x2 for
 * button text, 0x8 for title, 0x10 for subtitle and 0x20 for full invalidate.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PrizeDetailsBindingImpl extends DataBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through a binding tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final AppLayout mIconView;
    private final AppTextView mButtonView;

    public PrizeDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root AppLayout, 1 mButtonView, 2 confirmButton, 3 mTitleView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private PrizeDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange can always return false.
        super(bindingComponent, view, 0
            , (AppTextView) bindings[2]
            , (AppTextView) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.mTitleView.setTag(null);
        this.mIconView = (AppLayout) bindings[0];
        this.mIconView.setTag(null);
        this.mButtonView = (AppTextView) bindings[1];
        this.mButtonView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all four masks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIconTint(Integer IconTint) {
        this.mIconTint = IconTint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setButtonText(String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so a setter running during this pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer iconTint = mIconTint;
        java.lang.String buttonText = mButtonText;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        // 0x30 matches a subtitle change or a full invalidate; the subtitle text goes into
        // confirmButton.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setTextIfChanged(this.confirmButton, subtitle);
        }
        // For example, setTitle alone sets 0x8, so only this 0x28 mask matches and only mTitleView
        // is rewritten.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setTextIfChanged(this.mTitleView, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The background tint is applied only on SDK 21 or higher; below that the icon tint
            // has no effect.
            if (getBuildSdkInt() >= 21) {
                this.mIconView.setBackgroundTintList(ColorConversions.createColorStateList(iconTint));
            }
        }
        // 0x22 matches a button text change or a full invalidate.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setTextIfChanged(this.mButtonView, buttonText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
