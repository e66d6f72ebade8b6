/*
 * Binds a layout's action icon to a RefreshTileListener: invalidateAll sets bit 2 so
 * executeBindings installs the debounced click listener, and a click calls onRefreshClicked on
 * whichever listener is set at that moment. setRefreshTileListener sets bit 1, which
 * executeBindings does not act on, because the click handler reads the field when the click
 * happens.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SettingsFragment extends UserInformationFragment implements BindingClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 7 of the 8-entry array mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;
    private final ContainerLayout mboundView1;
    
    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_select_reward_tile_location_guide, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_select_reward_earn, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_select_reward_earn_image, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_select_reward_apps, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_select_reward_apps_image, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_select_reward_rewards, 7);
    }
    
    public SettingsFragment(final BindingComponent write, final View view) {
        this(write, view, mapBindings(write, view, 8, SettingsFragment.sIncludes, SettingsFragment.sViewsWithIds));
    }
    
    private SettingsFragment(final BindingComponent bindingComponent, final View view, final Object[] iconsContainer) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, view, 0, (ContainerLayout)iconsContainer[5], (IconImageView)iconsContainer[6], (ContainerLayout)iconsContainer[3], (IconImageView)iconsContainer[4], (ContainerLayout)iconsContainer[7], (IconImageView)iconsContainer[1], (ContainerLayout)iconsContainer[2]);
        this.mDirtyFlags = -1L;
        this.actionIcon.setTag(null);
        (this.mboundView1 = (ContainerLayout)iconsContainer[0]).setTag(null);
        this.setRootTag(view);
        this.mCallback = new BindingClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void setRefreshTileListener(final RefreshTileListener refreshTileListener) {
        this.refreshTileListener = refreshTileListener;
        synchronized (this) {
            // No rebinding is needed for the new listener to take effect, since onBindingClick
            // reads the field on each click.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears pending bits under the lock so changes made during binding are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RefreshTileListener refreshTileListener = this.refreshTileListener;
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // mCallback never changes, so the listener is installed only after invalidateAll.
            ClickBindingAdapters.setDebouncedClickListener(this.actionIcon, this.mCallback);
        }
    }
    
    @Override
    public final void onBindingClick(final int n, final View view) {
        final RefreshTileListener refreshTileListener = this.refreshTileListener;
        // Clicks before a listener is set, or after it is set to null, do nothing.
        if (refreshTileListener != null) {
            refreshTileListener.onRefreshClicked();
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted; others return false.
        if (26 == variableId) {
            setRefreshTileListener((RefreshTileListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
