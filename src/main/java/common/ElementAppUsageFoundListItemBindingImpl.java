/*
 * Generated binding that copies an `AppUsageItem`'s title, subtitle, image URL and visibility into
 * the list item's views. `setLazy` or `invalidateAll` set bits in `dirtyFlags` and request a
 * rebind. `executeBindings` then takes and clears those bits under the lock and applies every view
 * update when any relevant bit is set. Binding variable id 108 is the single variable.
 * `setVariable` routes it to `setLazy`.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.AppImageView;
import app.AppTextView;
import o.BindingComponent;
import o.ImageBindings;
import o.ProgressView;

public class ElementAppUsageFoundListItemBindingImpl extends ElementAppUsageFoundListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the card-view id to slot 5 of the bindings array, which the constructor casts to
     * `ProgressView`.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.daily_usage_found_item_card_view, 5);
    }

    private final ItemRootLayout nameView;
    private final AppImageView iconView;
    /**
     * Bit 1 means the item changed and bit 2 means full invalidation; starting at -1 marks
     * everything dirty.
     */
    private long dirtyFlags = -1L;
  public ElementAppUsageFoundListItemBindingImpl(BindingComponent component, View view) {
    // Six slots cover the root, the icon and the four views passed to the superclass.
    this(component, view, mapBindings(component, view, 6, includes, sViewsWithIds));
  }

    private ElementAppUsageFoundListItemBindingImpl(BindingComponent component, View view, Object[] bindings) {
        // Slot mapping: 4 is `cardView`, 2 is the title, 3 is the subtitle and 5 is the progress
        // view.
        super(component, view, 0, (ProgressView) bindings[5], (AppImageView) bindings[4], (AppTextView) bindings[2], (AppTextView) bindings[3]);
        ((ElementAppUsageFoundListItemBinding) this).cardView.setTag(null);
        ((ElementAppUsageFoundListItemBinding) this).titleView.setTag(null);
        ((ElementAppUsageFoundListItemBinding) this).subtitleView.setTag(null);
        nameView = (ItemRootLayout) bindings[0];
        nameView.setTag(null);
        iconView = (AppImageView) bindings[1];
        iconView.setTag(null);
        setRootTag(view);
        // Forces a first pass, so views are reset even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, replacing any pending item bit with the full-invalidation
            // bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLazy(AppUsageItem item) {
        data = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Id 108 must match the id checked in `setVariable`.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during binding schedules a fresh
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppUsageItem item = data;
        // Mask 3 covers both the item bit and the full-invalidation bit.
        long changed = dirtyFlags & 3L;
        int visibility = 0;
        String title;
        String subtitle;
        String imageUrl;
        if (changed != 0L) {
            Boolean visible;
            if (item != null) {
                imageUrl = item.imageUrl;
                visible = item.visible;
                subtitle = item.subtitle;
                title = item.title;
            } else {
                title = null;
                imageUrl = null;
                visible = null;
                subtitle = null;
            }

            // `safeUnbox` turns null into false, so a null item or a null `visible` hides the
            // card.
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (changed != 0L) {
                dirtyFlags |= isVisible ? 8L : 4L;
            }
            if (!isVisible) {
                visibility = View.GONE;
            }
        } else {
            title = null;
            imageUrl = null;
            subtitle = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // `visibility` stays 0, which is `View.VISIBLE`, unless the item is not visible, which
            // gives `GONE`.
            cardView.setVisibility(visibility);
            TextViewBindingAdapter.setText(((ElementAppUsageFoundListItemBinding) this).titleView, title);
            TextViewBindingAdapter.setText(((ElementAppUsageFoundListItemBinding) this).subtitleView, subtitle);
            AppImageView iconView = this.iconView;
            // The outline drawable is passed along with the URL; a null URL still reaches
            // `loadImage`.
            ImageBindings.loadImage(iconView, imageUrl, null, AppCompatResources.getDrawable(iconView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }

    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (108 == variableId) {
            setLazy((AppUsageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
