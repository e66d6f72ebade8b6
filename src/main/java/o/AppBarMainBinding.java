/*
 * A dirty-flag word tracks whether this binding has work pending. setViewModel ORs in bit 0x1,
 * invalidateAll sets the word to 2, and executeBindings clears it. No view model value is written
 * into any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.viewmodels.MainViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The binding of app_bar_main, included by activity_main: the toolbar MainActivity takes as its
 * action bar. ActivityMainBinding hands it the main view model.
 */
public class AppBarMainBinding extends ViewDataBinding {
    /**
     * This maps the toolbar id to slot 1 of the array mapBindings fills; slot 0 holds the root
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialToolbar toolbar;
    protected MainViewModel viewModel;
    private long dirtyFlags;

    public AppBarMainBinding(final BindingComponent bindingComponent, final View view) {
        // The size 2 covers the root plus the toolbar, the only views mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private AppBarMainBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0);
        this.toolbar = (MaterialToolbar) array[1];
        // The -1 marks every bit dirty until invalidateAll replaces it with 2 a few lines later.
        this.dirtyFlags = -1L;
        ((View) array[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.toolbar, 1);
    }

    public void setViewModel(final MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The flag is set under the lock and the notify and rebind run outside it.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than ORing it, which drops a pending 0x1 bit.
            this.dirtyFlags = 2L;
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
    public boolean setVariable(final int variableId, final Object variable) {
        // Id 196 is the one setViewModel notifies; for any other id this returns false to signal
        // that the variable is not handled.
        if (variableId == 196) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, since the constructor passes 0 local fields to
        // super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole binding step, after which hasPendingBindings reports
            // false.
            this.dirtyFlags = 0L;
        }
    }
}
