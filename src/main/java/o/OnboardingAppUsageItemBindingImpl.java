/*
 * Fills an onboarding app-usage item from five plain variables. Each setter stores its value, sets
 * one dirty bit and requests a rebind; executeBindings then updates only the views whose bits are
 * set. The bits are 1 count, 2 title, 4 selected, 8 viewModel, 16 error and 32 full invalidation.
 * Nothing is observed, so onFieldChange never reports a change. A click on the app image passes
 * through a ClickCallback to onCallbackClick, which hands the current viewModel to the current
 * error listener.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class OnboardingAppUsageItemBindingImpl extends OnboardingAppUsageItemBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    /**
     * Created once in the constructor and attached on the first full rebind; it reaches
     * onCallbackClick with source id 1.
     */
    private final View.OnClickListener imageClickListener;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the image container has no binding tag; it fills slot 4, and slots 0 to 3 come from
        // binding tags.
        viewsWithIds.put(com.brisania.rewarded_play.R.id.element_onboarding_app_image_container, 4);
    }

    public OnboardingAppUsageItemBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private OnboardingAppUsageItemBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables.
        super(bindingComponent, view, 0, (ContainerLayout)bindings[4], (AppImageView)bindings[2], (AppImageView)bindings[1], (UsageProgressBar)bindings[3], (ContainerLayout)bindings[0]);
        this.dirtyFlags = -1L;
        this.selectedIndicator.setTag(null);
        this.appImage.setTag(null);
        this.usageProgress.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.imageClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 matches every mask in executeBindings (33, 34, 36 and 32), so every view
            // refreshes.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The notified ids are 101 for count, 67 for title, 133 for selected, 4 for viewModel and
        // 5 for error.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AppUsageItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setError(AppUsageItemListener error) {
        this.error = error;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer count = this.count;
        String title = this.title;
        Boolean selected = this.selected;
        AppUsageItem viewModel = this.viewModel;
        AppUsageItemListener error = this.error;
        int indicatorVisibility = 0;
        // 33 = 32 + 1. safeUnbox turns a null count into 0, so clearing the count resets the
        // progress bar to 0.
        int progress = (dirtyFlags & 33L) != 0L ? ViewDataBinding.safeUnbox(count) : 0;
        // 36 = 32 + 4, meaning a full refresh or a change to selected.
        long selectedDirtyFlags = dirtyFlags & 36L;
        int tintColor;
        if (selectedDirtyFlags != 0L) {
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirtyFlags != 0L) {
                dirtyFlags |= isSelected ? 640L : 320L;
            }
            if (!isSelected) {
                // 8 is View.GONE, so the indicator hides when the item is not selected, which
                // includes a null selected unboxed as false; otherwise it stays 0, which is
                // View.VISIBLE.
                indicatorVisibility = 8;
            }
            AppImageView tintedImage;
            int colorResId;
            if (isSelected) {
                tintedImage = this.appImage;
                colorResId = com.brisania.rewarded_play.R.color.half_black_overlay;
            } else {
                tintedImage = this.appImage;
                colorResId = com.brisania.rewarded_play.R.color.transparent;
            }
            // A selected item gets the half-black overlay tint on its app image, and an unselected
            // one gets a transparent tint.
            tintColor = getColorFromResource(tintedImage, colorResId);
        } else {
            tintColor = 0;
        }
        if ((dirtyFlags & 36L) != 0L) {
            this.selectedIndicator.setVisibility(indicatorVisibility);
            // setImageTintList exists only from API 21 on, so older devices skip the tint.
            if (getBuildSdkInt() >= 21) {
                this.appImage.setImageTintList(ColorConverters.toColorStateList(tintColor));
            }
        }
        if ((dirtyFlags & 32L) != 0L) {
            // Attached only on a full invalidation, because the listener object never changes
            // after construction.
            ViewBindingAdapters.setDebouncedClickListener(this.appImage, this.imageClickListener);
        }
        if ((dirtyFlags & 34L) != 0L) {
            // A title change (bit 2) reloads the app image, passing title and the image_outline
            // drawable loaded from resources; every other argument is null.
            ViewBindingAdapters.loadImage(this.appImage, title, null, DrawableLoader.loadDrawable(this.appImage.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((dirtyFlags & 33L) != 0L) {
            this.usageProgress.setProgress(progress);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Both fields are read at click time, so the latest setViewModel and setError values apply
        // even before a rebind. With no listener the click is dropped, and a null viewModel is
        // passed on as is.
        AppUsageItem viewModel = this.viewModel;
        AppUsageItemListener error = this.error;
        if (error != null) {
            error.onItemClick(viewModel);
        }
    }
}
