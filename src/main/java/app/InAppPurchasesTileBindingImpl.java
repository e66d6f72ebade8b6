/*
 * Binds a fragment's observable header text and divider flag to the tile's button text and to the
 * loading view's visibility. Changes mark bits in mDirtyFlags. setFragment and invalidateAll mark
 * their own bits and request a rebind, while onFieldChange marks the bit of whichever registered
 * observable fired. executeBindings then takes and clears the bits under the lock. It refreshes
 * only the views whose inputs are dirty, and it re-registers the observables it reads so that
 * later changes reach onFieldChange.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.tiles.AppActivitiesInAppPurchasesTileFragment;
import o.ButtonView;
import o.TileRootLayout;

public class InAppPurchasesTileBindingImpl extends InAppPurchasesTileBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id; it lands in slot 3, while mapBindings fills slots
        // 0 to 2 with the root, button and loading view.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_in_app_purchases_list, 3);
    }
    private final TileRootLayout mboundView0;

    public InAppPurchasesTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four views: root at 0, button at 1, loading view at 2 and recycler
        // view at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InAppPurchasesTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the header text and slot 1 for the divider flag,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (LoadingView) bindings[2]
            , (ButtonView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The tags on the bound views are reset to null once mapBindings has used them to find the
        // views.
        this.loading.setTag(null);
        this.button.setTag(null);
        this.mboundView0 = (TileRootLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x8 alone selects both update
                // branches, because it is inside both masks, 0xd and 0xe.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is known here; any other id returns false so the caller can
        // tell the variable was not set.
        if (58 == variableId) {
            setFragment((AppActivitiesInAppPurchasesTileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(AppActivitiesInAppPurchasesTileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new fragment refreshes both the button text and the
            // loading visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDependencies((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeChildren((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDependencies(ObservableField<String> Dependencies, int fieldId) {
        // Only field id 0 marks the header bit; returning true asks for a rebind, while false
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildren(ObservableBoolean Children, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppActivitiesInAppPurchasesTileFragment fragment = mFragment;
        // Starts as 0, which is View.VISIBLE, and only becomes GONE in the branch below.
        int fragmentChildrenVisibility = 0;
        ObservableBoolean fragmentChildren = null;
        java.lang.String fragmentDependenciesGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers the header, fragment and invalidateAll bits. For example, if
                // only the header observable fires, dirtyFlags is 0x1; 0x1 & 0xd is nonzero and
                // 0x1 & 0xe is zero, so only the button text is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {

                        ObservableField<String> fragmentDependencies = null;
                        if (fragment != null) {
                            fragmentDependencies = fragment.getHeader();
                        }
                        // Called even with null so that slot 0 follows the current fragment's
                        // field; a null fragment drops the old registration and leaves the text
                        // null.
                        updateRegistration(0, fragmentDependencies);

                        if (fragmentDependencies != null) {
                            fragmentDependenciesGet = fragmentDependencies.get();
                        }
                }

                // Mask 0xe covers the divider, fragment and invalidateAll bits; with no fragment
                // or a null field, the flag stays false.
                if ((dirtyFlags & 0xeL) != 0) {

                        boolean fragmentChildrenGet = false;
                        if (fragment != null) {
                            fragmentChildren = fragment.getShowDivider();
                        }
                        updateRegistration(1, fragmentChildren);

                        if (fragmentChildren != null) {
                            fragmentChildrenGet = fragmentChildren.get();
                        }

                        if((dirtyFlags & 0xeL) != 0) {
                            if(fragmentChildrenGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }

                        // the loading view is hidden while fragment.getShowDivider() is false
                        if (!fragmentChildrenGet) {
                            fragmentChildrenVisibility = View.GONE;
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loading.setVisibility(fragmentChildrenVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.button, fragmentDependenciesGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment.getHeader()
        0x2L: fragment.getShowDivider()
        0x4L: fragment
        0x8L: invalidateAll()
        0x10L: fragment.getShowDivider().get() is false
        0x20L: fragment.getShowDivider().get() is true
    */
}
