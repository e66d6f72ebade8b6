/*
 * Shows or hides the whole capped-activities tile from the fragment's showTile flag, and forwards
 * the button's clicks to the fragment's notifyListener. setFragment and changes to the observed
 * flag each set a dirty bit under the instance lock. executeBindings clears the bits, re-registers
 * the observer on the current fragment's flag and sets the root view's visibility. The header,
 * list, shortcuts and info view are only looked up for the base.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.AppActivitiesCappedTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.HeaderLayout;
import o.ObservableFlag;

/**
 * The concrete binding of fragment_app_activities_capped_tile (no file held it; written from its base
 * and the tile): the tile shows while its showTile flag is set, and its button tells the tile's
 * listener (notifyListener).
 */
public class FragmentAppActivitiesCappedTileBindingImpl extends FragmentAppActivitiesCappedTileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View mboundView0;
    // 1: showTile value, 2: fragment, 4: full rebind
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map views to slots 1 to 6 of the seven-slot array from mapBindings, with slot
        // 0 as the root. The constructor's casts rely on this numbering.
        sViewsWithIds.put(R.id.app_activities_capped_button, 1);
        sViewsWithIds.put(R.id.app_activities_capped_header, 2);
        sViewsWithIds.put(R.id.app_activities_capped_list, 3);
        sViewsWithIds.put(R.id.app_activities_capped_primary_shortcut, 4);
        sViewsWithIds.put(R.id.app_activities_capped_info, 5);
        sViewsWithIds.put(R.id.app_activities_capped_secondary_shortcut, 6);
    }

    public FragmentAppActivitiesCappedTileBindingImpl(o.BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAppActivitiesCappedTileBindingImpl(o.BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[1], (HeaderLayout) bindings[2], (RecyclerView) bindings[3], (ShortcutLayout) bindings[4], (InfoLayout) bindings[5], (ShortcutLayout) bindings[6]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Reads the fragment at click time, so the listener is set once and follows later
        // setFragment calls; with no fragment set the click is dropped.
        this.button.setOnClickListener(view -> {
            AppActivitiesCappedTileFragment tile = this.fragment;
            if (tile != null) {
                tile.notifyListener();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(AppActivitiesCappedTileFragment appActivitiesCappedTileFragment) {
        this.fragment = appActivitiesCappedTileFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 58 is the id that setVariable routes to setFragment, so notifying it tells observers of
        // this binding about the new fragment.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (58 == variableId) {
            setFragment((AppActivitiesCappedTileFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported with fieldId 0 on the registered flag counts; other field ids are
        // ignored and cause no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppActivitiesCappedTileFragment tile = this.fragment;
        // Mask 7 takes every bit, so a new fragment, a flag change and a full rebind all recompute
        // visibility.
        if ((dirtyFlags & 7) != 0) {
            ObservableFlag showTile = tile != null ? tile.getShowTile() : null;
            // Registering slot 0 moves the observer to the current fragment's flag. With no
            // fragment nothing is registered, so a flag from a previous fragment no longer
            // triggers rebinds.
            updateRegistration(0, showTile);
            // Hidden until the tile has capped activities to show.
            boolean shown = showTile != null && showTile.get();
            // A null fragment or a null flag counts as false, so the tile stays GONE and takes no
            // space until the flag reads true.
            this.mboundView0.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
