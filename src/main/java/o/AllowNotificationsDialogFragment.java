/*
 * Binds the survey web view layout. mapBindings fills two slots, the root at 0 and the web view at
 * 1, and slot 1 goes to the base constructor. With no variables or observed fields, the dirty flag
 * only records that a first pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * The survey web view's binding (fragment_survey_web_view), as the layout mapper constructs it: the
 * web view by its id, no expressions; executeBindings only clears the dirty flags.
 */
public class AllowNotificationsDialogFragment extends SurveyWebViewBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll sets the single bit 1.
     */
    private long mDirtyFlags = -1;
    private final View mboundView0;

    static {
        VIEW_INDEXES.put(com.brisania.rewarded_play.R.id.webView, 1);
    }

    public AllowNotificationsDialogFragment(BindingComponent bindingComponent, View root) {
        // Two slots: the root and the one view listed in VIEW_INDEXES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_INDEXES));
    }

    private AllowNotificationsDialogFragment(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag under the lock is the whole pass and makes
            // hasPendingBindings false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
