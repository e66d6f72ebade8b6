/*
 * Wires the daily-usage-found screen's primary button to the fragment's navigateHome; no data is
 * bound into views. mapBindings finds the list, buttons, divider and animation by id, and the
 * constructor passes them to the base. The click listener is attached on the full-rebind pass that
 * the constructor triggers. It looks up the fragment only when clicked, so setFragment needs no
 * further view work.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.interstitials.DailyUsageFoundFragment;
import com.brisania.rewarded_play.BR;

import o.AnimationHolder;
import o.BindingClickListener;

/**
 * Binds fragment_daily_usage_found (the mapper's concrete binding; no file held one): the list and
 * its views are found by id; a click on the primary button takes the fragment home
 * (DailyUsageFoundFragment.navigateHome, the member the screen keeps public for its layout).
 * Dirty bits: 0x1 fragment, 0x2 full rebind.
 */
public class FragmentDailyUsageFoundBindingImpl extends FragmentDailyUsageFoundBinding
        implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These are slots 1 to 5 of the six-slot array, with slot 0 as the root. The base
        // constructor call casts the slots in this order, so an id moved here must be moved there
        // too.
        viewsWithIds.put(com.brisania.rewarded_play.R.id.daily_usage_found_list, 1);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.daily_usage_found_primary_button, 2);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.daily_usage_found_secondary_button, 3);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.daily_usage_found_divider, 4);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.daily_usage_found_animation, 5);
    }

    private final View.OnClickListener primaryClickListener;
    private long dirtyFlags = -1;

    public FragmentDailyUsageFoundBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private FragmentDailyUsageFoundBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[1], (AppButton) bindings[2], (AppButton) bindings[3],
                (View) bindings[4], (AnimationHolder) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Built before invalidateAll, so the first pass has a listener to attach; 1 is the source
        // id it is built with.
        this.primaryClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(DailyUsageFoundFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((DailyUsageFoundFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given zero local fields and nothing is registered, so no field change
        // applies here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. setFragment (bit 0x1) leaves it in
        // place, because the fragment is read at click time.
        if ((flags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        // sourceId is not checked because this binding builds a single click listener; with no
        // fragment set, the click does nothing.
        DailyUsageFoundFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.navigateHome();
        }
    }
}
