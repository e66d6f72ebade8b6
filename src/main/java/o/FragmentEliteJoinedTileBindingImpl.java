/*
 * Implements the binding for the elite joined tile layout, which has no bound variables. It only
 * maps five views into the base class fields and keeps the dirty-flag bookkeeping that the
 * data-binding runtime expects. The constructor clears the root's tag and then schedules one pass.
 * That pass clears the single full-rebind bit without touching any view, and setVariable accepts
 * every id.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class FragmentEliteJoinedTileBindingImpl extends FragmentEliteJoinedTileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four views found by resource id fill slots 1 to 4. Slot 0 holds the layout root,
        // cast to RootLayout.
        sViewsWithIds.put(R.id.double_your_reward_card_view, 1);
        sViewsWithIds.put(R.id.elite_joined_tile_icon_wrapper, 2);
        sViewsWithIds.put(R.id.elite_joined_tile_title, 3);
        sViewsWithIds.put(R.id.elite_joined_body, 4);
    }

    /**
     * The value -1 lasts until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEliteJoinedTileBindingImpl(BindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5 , sIncludes, sViewsWithIds));
    }
    private FragmentEliteJoinedTileBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the FragmentEliteJoinedTileBinding constructor order. Each cast must match the type of
        // the view placed in that slot.
        super(bindingComponent, root, 0
            , (ButtonView) bindings[1]
            , (TileTextView) bindings[4]
            , (ContainerLayout) bindings[2]
            , (TileTextView) bindings[3]
            , (RootLayout) bindings[0]
            );
        // Only the root needs its tag cleared, because the other four views are located by
        // resource id.
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted and discards the value.
        boolean variableSet = true;
        return variableSet;
    }
}
