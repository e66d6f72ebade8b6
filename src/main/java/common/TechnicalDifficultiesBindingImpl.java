/*
 * Data binding for the technical difficulties screen: the constructor maps four views by id, and
 * setFragment sets dirty value 2 and requests a rebind. executeBindings reads the fragment's state
 * flag and registers it as observed field 0. It shows the retry button only while the flag is set
 * and routes a tap on it to onRetry. A change of the flag sets value 1 through onFieldChange, so
 * the next rebind updates the button again.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.TechnicalDifficultiesFragment;

import o.ObservableFlag;

/**
 * fragment_technical_difficulties' binding: as o.TechnicalDifficultiesBinding (out) binds it, the
 * retry button shows only while the fragment's state flag is set (GONE otherwise) and a tap on it
 * goes to the fragment (here its onRetry). Written from the fragment.
 */
public class TechnicalDifficultiesBindingImpl extends TechnicalDifficultiesBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding is pending from the start; invalidateAll then narrows it
     * to 3, which covers both the field value 1 and the fragment value 2.
     */
    private long dirtyFlags = -1;

    static {
        sparseIntArray.put(com.brisania.rewarded_play.R.id.technical_difficulties_image, 1);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.technical_difficulties_message, 2);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.technical_difficulties_retry, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.technical_difficulties_support, 4);
    }

    public TechnicalDifficultiesBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, sparseIntArray));
    }

    private TechnicalDifficultiesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One local field: the slot the fragment's state flag is registered in.
        super(dataBindingComponent, view, 1, (ImageView) objArr[1], (TextView) objArr[2], (View) objArr[3], (View) objArr[4]);
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFragment(TechnicalDifficultiesFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 3;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the registered flag, whatever its field id, sets value 1 and returns true,
        // so data binding schedules a rebind.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        final TechnicalDifficultiesFragment fragment = this.fragment;
        ObservableFlag state = fragment != null ? fragment.getStateHolder() : null;
        // Registering null when no fragment is set drops any earlier observation, so the flag of a
        // replaced fragment stops triggering rebinds.
        updateRegistration(0, state);
        boolean shown = state != null && state.get();
        this.retryButton.setVisibility(shown ? View.VISIBLE : View.GONE);
        // Without a fragment, the listener is cleared rather than left pointing at an earlier one.
        this.retryButton.setOnClickListener(fragment == null ? null : v -> fragment.onRetry());
    }
}
