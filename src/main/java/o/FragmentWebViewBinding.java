/*
 * Wraps fragment_web_view for a screen that shows a web view between a header and a footer with
 * two buttons. mapBindings fills six slots, with the root frame in slot 0 and the five mapped ids
 * in slots 1 to 5. The constructor passes them to TLCWelcomeDialogFragment in the order header,
 * footer, primary button, secondary button, web view. No variable is bound, so the single dirty
 * flag only tracks whether a scheduled rebind has run.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binds fragment_web_view: its header (the loading placeholder, which the screen also drives as
 * its presenter), footer, two buttons and web view. It has no variables. Dirty bit: 0x1 full
 * rebind.
 */
public class FragmentWebViewBinding extends TLCWelcomeDialogFragment {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    public final getPaddingChar presenter;
    private final FrameLayout root;
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(com.brisania.rewarded_play.R.id.header, 1);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.primaryView, 2);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.footer, 3);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.secondaryView, 4);
        viewsWithIds.put(com.brisania.rewarded_play.R.id.webView, 5);
    }

    public FragmentWebViewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private FragmentWebViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order differs from the id map: the footer (slot 3) comes before the primary
        // button (slot 2).
        super(dataBindingComponent, view, 0, (getPaddingChar) bindings[1], (TextView) bindings[3], (MaterialButton) bindings[2], (MaterialButton) bindings[4], (WebView) bindings[5]);
        // Read after super has stored header, so presenter and header are the same object.
        this.presenter = this.header;
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentWebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Throws ClassCastException if the base's inflate yields a binding of another class.
        return (FragmentWebViewBinding) TLCWelcomeDialogFragment.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a pending rebind; executeBindings sets it back to 0 and binds
            // nothing.
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
