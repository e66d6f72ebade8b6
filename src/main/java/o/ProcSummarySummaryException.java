/*
 * Binds a label string and a TaskListener onto a tile with support text. The label fills
 * labelView; the action button sends clicks to onTermsClick, and the descriptionText view sends
 * them to onContactSupport. It uses the same dirty-flag scheme as ProcSummary: setters set bit 1
 * or 2 and request a rebind, invalidateAll sets bit 4, and executeBindings takes and clears the
 * flags under the lock before updating views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class ProcSummarySummaryException extends app.AccountDisabledTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RootLayout rootView;
    private final BoundTextView labelView;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener supportClickCallback;
    private final View.OnClickListener actionClickCallback;

    static {
        // Views with no binding expression that get fixed slots 4 to 7. The constructor casts them
        // to HeaderView (4), AppTextView (5 and 6) and ContainerLayout (7).
        sViewsWithIds.put(R.id.disabled_divider, 4);
        sViewsWithIds.put(R.id.disabled_support_title, 5);
        sViewsWithIds.put(R.id.disabled_support_body, 6);
        sViewsWithIds.put(R.id.disabled_support_player_id, 7);
    }

    public ProcSummarySummaryException(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProcSummarySummaryException(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 4, 6, 3, 1, 7, 5. So slot 3 becomes the action button, and
        // slot 1 becomes the descriptionText that receives the support click.
        super(bindingComponent, root, 0, (HeaderView) bindings[4], (app.AppTextView) bindings[6], (MaterialButton) bindings[3], (app.AppTextView) bindings[1], (ContainerLayout) bindings[7], (app.AppTextView) bindings[5]);
        this.actionButton.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.rootView = (RootLayout) bindings[0];
        this.rootView.setTag((Object) null);
        this.labelView = (BoundTextView) bindings[2];
        this.labelView.setTag((Object) null);
        setRootTag(root);
        // sourceId 2 belongs to the action button and calls onTermsClick. sourceId 1 belongs to
        // the support link and calls onContactSupport. This mapping differs from ProcSummary's.
        this.actionClickCallback = new BindingClickListener(this, 2);
        this.supportClickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(String Label) {
        this.label = Label;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setClickListener(TaskListener WebViewEvent) {
        this.listener = WebViewEvent;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String label = this.label;
        TaskListener webViewEvent = this.listener;
        // Both listeners are attached only when bit 4 is set, which invalidateAll sets before the
        // first bind. A later listener change needs no reattachment, because the callbacks read
        // this.listener on each click.
        if ((4 & dirtyFlags) != 0) {
            ClickBindings.setDebouncedClickListener(this.actionButton, this.actionClickCallback);
            ClickBindings.setDebouncedClickListener(this.descriptionText, this.supportClickCallback);
        }
        // Mask 5 is bits 1 and 4. The first bind's flags of 4 give 4 & 5 = 4, so the label is
        // written even if setViewModel was never called.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View callbackArg_0) {
        // Clicks that arrive before a listener is set are dropped by the null checks.
        if (sourceId == 1) {
            TaskListener webViewEvent = this.listener;
            if (webViewEvent != null) {
                webViewEvent.onContactSupport();
            }
        } else if (sourceId == 2) {
            TaskListener webViewEvent2 = this.listener;
            if (webViewEvent2 != null) {
                webViewEvent2.onTermsClick();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows the variable was not applied.
        if (102 == variableId) {
            setViewModel((String) variable);
        } else if (26 == variableId) {
            setClickListener((TaskListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
