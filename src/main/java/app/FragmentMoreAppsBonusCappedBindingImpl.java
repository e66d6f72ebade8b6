/*
 * Concrete binding for the bonus-capped layout. The constructor maps the inflated view tree into a
 * four-slot array, takes the root and button from it, clears their tags and requests a first
 * rebind. executeBindings takes and clears the dirty bits under the lock and, when bit 2 is set,
 * attaches a debounced click listener to the button. A click comes back through onBindingClick,
 * which calls the fragment's doNothing only if a fragment has been set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.more_apps.MoreAppsBonusCappedFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.BindingComponent;
import o.BindingClickListener;
import o.ContainerView;
import o.LabelView;
import util.BindingAdapters;

/**
 * The button click is routed through one BindingClickListener callback into onClick.
 */
public class FragmentMoreAppsBonusCappedBindingImpl extends FragmentMoreAppsBonusCappedBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private final View.OnClickListener callback;
    // bits of pending rebinds
    private long dirtyFlags = -1;
    private final MaterialButton mboundView1;
    private final ContainerView rootView;
    // view ids mapped to their slots in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The constructor reads slot 0 as the root and slot 1 as the button, so these ids take
        // slots 2 and 3 of the four-slot array.
        viewIdMap.put(R.id.bonus_capped_too_slow, 2);
        viewIdMap.put(R.id.bonus_capped_desc, 3);
    }

    public FragmentMoreAppsBonusCappedBindingImpl(BindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, viewIdMap));
    }

    private FragmentMoreAppsBonusCappedBindingImpl(BindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3 (bonus_capped_desc) becomes descView and slot 2 (bonus_capped_too_slow) becomes
        // titleView.
        super(dataBindingComponent, view, 0, (LabelView) objArr[3], (LabelView) objArr[2]);
        this.rootView = (ContainerView) objArr[0];
        this.rootView.setTag(null);
        this.mboundView1 = (MaterialButton) objArr[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll, so the listener already exists when executeBindings
        // attaches it.
        this.callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoreAppsBonusCappedFragment moreAppsBonusCappedFragment = this.fragment;
        // Example: after invalidateAll, dirtyFlags is 2, so j & 2 is 2 and the listener is
        // attached. Once the flags are cleared to 0, later passes skip this step.
        if ((j & 2) != 0) {
            BindingAdapters.setDebouncedClickListener(this.mboundView1, this.callback);
        }
    }

    @Override
    public final void onBindingClick(int i, View view) {
        MoreAppsBonusCappedFragment moreAppsBonusCappedFragment = this.fragment;
        if (moreAppsBonusCappedFragment != null) {
            moreAppsBonusCappedFragment.doNothing();
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
