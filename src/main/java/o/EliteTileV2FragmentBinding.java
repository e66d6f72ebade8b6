/*
 * Data binding for the elite tile layout that captures five views from the inflated tree, one cast
 * as a ViewabilityTracker, and holds a fragment variable. No expressions are bound:
 * executeBindings only clears the dirty flags, and setFragment stores the fragment without marking
 * anything dirty or requesting a rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.elite.EliteTileV2Fragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import common.ViewabilityTracker;

public class EliteTileV2FragmentBinding extends FragmentEliteTileV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slots 1–4 are read by the casts in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.elite_tile_v2_title, 1);
        sViewsWithIds.put(R.id.elite_tile_v2_body, 2);
        sViewsWithIds.put(R.id.elite_tile_v2_learn_more_btn, 3);
        sViewsWithIds.put(R.id.elite_tile_v2_join_elite_btn, 4);
    }

    private long mDirtyFlags = -1L;

    public EliteTileV2FragmentBinding(BindingComponent bindingComponent, View root) {
        // 5 is the bindings array size, slots 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EliteTileV2FragmentBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TileTextView) bindings[2]
                , (ViewabilityTracker) bindings[0]
                , (TileTextView) bindings[4]
                , (MaterialButton) bindings[3]
                , (TileTextView) bindings[1]);
        logger.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; since nothing is bound, any non-zero value just
            // means a rebind is pending.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(EliteTileV2Fragment Variable) {
        fragment = Variable;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted and cast to EliteTileV2Fragment; any other id returns
        // false so the caller knows the variable was not consumed.
        if (58 == variableId) {
            setFragment((EliteTileV2Fragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
