/*
 * Implements the more-apps binding: a three-slot view map gives the list root, a header text view
 * and the fragment container. Setting the view model marks bit 0 and the show-more-apps flag bit
 * 1, each scheduling a rebind. executeBindings turns the flag into the header's visibility and,
 * only on a full invalidation (bit 2), attaches a debounced click listener whose clicks call
 * onHeaderClick on the view model.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brisania.rewarded_play.R;

public class MoreAppsBindingImpl extends MoreAppsBinding implements BindingClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    // Bit 0: view model, bit 1: show-more-apps flag, bit 2: full rebind
    private long mDirtyFlags;
    @NonNull
    private final AppTextView mMoreAppsHeader;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container has an id; slot 0 (the root list) and slot 1 (the header) are not
        // mapped here.
        sViewsWithIds.put(R.id.MoreAppsFragContainer, 2);
    }

    public MoreAppsBindingImpl(@NonNull BindingComponent bindingComponent, @NonNull View view) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MoreAppsBindingImpl(BindingComponent bindingComponent, @NonNull View view, @NonNull Object[] views) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (FragmentContainerView) views[2], (ListLayout) views[0]);
        this.mDirtyFlags = -1;
        this.mMoreAppsList.setTag((Object) null);
        this.mMoreAppsHeader = (AppTextView) views[1];
        this.mMoreAppsHeader.setTag((Object) null);
        setRootTag(view);
        this.mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone falls inside the mask 6, so visibility and the click listener are both
            // reapplied.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable MoreAppsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0 lies outside mask 6, so a new view model on its own leaves visibility and the
            // listener unchanged.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setShowMoreApps(@Nullable Boolean showMoreApps) {
        this.mShowMoreApps = showMoreApps;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoreAppsViewModel viewModel = this.mViewModel;
        Boolean showMoreApps = this.mShowMoreApps;
        // 6 covers bits 1 and 2: a flag change or a full rebind recomputes visibility.
        if ((dirtyFlags & 6) != 0) {
            // safeUnbox turns null into false, so an unset flag hides the header.
            boolean safeUnbox = ViewDataBinding.safeUnbox(showMoreApps);
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags = safeUnbox ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            // true gives 0 (VISIBLE) and false or null gives 8 (GONE).
            visibility = safeUnbox ? 0 : 8;
        } else {
            visibility = 0;
        }
        if ((4 & dirtyFlags) != 0) {
            // Attached only on full rebinds, so setViewModel never re-registers it.
            ClickBindingAdapters.setDebouncedClickListener(this.mMoreAppsHeader, this.mCallback);
        }
        if ((dirtyFlags & 6) != 0) {
            this.mMoreAppsHeader.setVisibility(visibility);
        }
    }

    @Override
    public final void onInternalClick(int localFieldId, View view) {
        // Reads the model at click time; nothing happens when none is set.
        MoreAppsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onHeaderClick();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can request a rebind.
        return false;
    }
}
