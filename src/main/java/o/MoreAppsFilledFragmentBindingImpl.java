/*
 * Drives the visibility of appsRecyclerView from an observable flag that the bound fragment
 * supplies. The layout is mapped once into an eight-slot array, and one observable slot watches
 * the fragment's tiles-visible flag. Setting the fragment, or a change of that flag, sets a bit in
 * dirtyFlags and schedules a rebind. executeBindings then takes and clears the bits, re-registers
 * the flag, and shows the view when the flag is true or hides it with GONE.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.more_apps.MoreAppsFilledFragment;

public class MoreAppsFilledFragmentBindingImpl extends MoreAppsFilledFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the array built by mapBindings. Indices 0 and 1 are absent
     * because those views are located by their binding tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_more_apps_scroll_view, 2);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_more_apps_title, 3);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.more_apps_static_up_to_text, 4);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fragment_more_apps_list, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.separator_line_more_apps, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.element_feature_bubble_layout, 7);
    }
    private final ContainerLayout featureBubbleTitle;
    /**
     * Bits: 0x1 means the watched flag changed, 0x2 means the fragment variable was set, and 0x8
     * means full invalidation. It starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;

    public MoreAppsFilledFragmentBindingImpl(BindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 holds the ContainerLayout kept as featureBubbleTitle, slot 1 the
        // tagged label, and slots 2 to 7 the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreAppsFilledFragmentBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings fills with the
        // fragment's flag.
        super(bindingComponent, root, 1
            , (SectionLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (ScrollContainer) bindings[2]
            , (LabelTextView) bindings[3]
            , (LabelTextView) bindings[1]
            , (LabelTextView) bindings[4]
            , (SeparatorView) bindings[6]
            );
        this.appsRecyclerView.setTag(null);
        this.featureBubbleTitle = (ContainerLayout) bindings[0];
        this.featureBubbleTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the visibility is set before any fragment arrives. With no
        // fragment, that pass reads the flag as false and hides the view.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x8 rather than merging them. 0x8 lies inside the 0xb mask checked in
     * executeBindings, so the next pass reloads everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the fragment, marks bit 0x2 and notifies property id 58, the same id that setVariable
     * routes here. The view changes only when the scheduled executeBindings runs.
     */
    @Override
    public void setFragment(MoreAppsFilledFragment Fragment) {
        this.mMoreAppsFragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable slot. Returning true tells the base class a rebind is needed,
     * while false leaves the change ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildren((ObservableFlag) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole flag changed, and only then is bit 0x1 set.
     */
    private boolean onChangeChildren(ObservableFlag Child, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setFragment with a fragment whose tiles-visible flag is true, the snapshot is
     * 0x2, and 0x2 & 0xb is non-zero. The flag then reads true and the view becomes VISIBLE. A
     * null fragment or a null flag reads as false and gives GONE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int childVisible = 0;
        ObservableFlag child = null;
        MoreAppsFilledFragment fragment = mMoreAppsFragment;

        if ((dirtyFlags & 0xbL) != 0) {

                if (fragment != null) {
                    child = fragment.getTilesVisible();
                }
                boolean childGet = false;
                // Re-registering moves slot 0's listener to whatever flag the current fragment
                // returns, so an older flag stops triggering rebinds. With null, the slot is left
                // unregistered.
                updateRegistration(0, child);


                if (child != null) {
                    childGet = child.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(childGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            childVisible = ((childGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.appsRecyclerView.setVisibility(childVisible);
        }
    }

    /**
     * Only variable id 58 is accepted. A value of the wrong type throws ClassCastException at the
     * cast, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setFragment((MoreAppsFilledFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
