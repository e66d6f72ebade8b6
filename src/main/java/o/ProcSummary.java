/*
 * Binds a description string and a TaskListener onto a tile. The description fills a text view,
 * and two buttons get debounced click listeners that route to the listener. Setters set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the lock
 * and updates only the views whose bits are set. Bit 1 is the description, bit 2 the listener, and
 * bit 4 the full bind from invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class ProcSummary extends app.AccountDisabledFraudTileBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1;
    private final RootLayout rootView;
    private final BoundTextView descriptionView;
    private final View.OnClickListener primaryClickCallback;
    private final View.OnClickListener secondaryClickCallback;

    static {
        // Views with no binding expression that still get fixed slots in the bindings array. The
        // constructor casts slot 4 to ContainerLayout and slot 5 to HeaderView.
        sViewsWithIds.put(R.id.disabled_support_player_id, 4);
        sViewsWithIds.put(R.id.disabled_divider, 5);
    }

    public ProcSummary(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProcSummary(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HeaderView) bindings[5], (MaterialButton) bindings[1], (ContainerLayout) bindings[4], (MaterialButton) bindings[2]);
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.rootView = (RootLayout) bindings[0];
        this.rootView.setTag((Object) null);
        this.descriptionView = (BoundTextView) bindings[3];
        this.descriptionView.setTag((Object) null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values onCallbackClick switches on. Primary calls
        // onUninstallClick and secondary calls onContactSupport.
        this.secondaryClickCallback = new BindingClickListener(this, 2);
        this.primaryClickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4. That makes executeBindings attach the click listeners and, because
            // mask 5 includes 4, also set the description text.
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
    public void setViewModel(String Description) {
        this.description = Description;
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
        String description = this.description;
        TaskListener webViewEvent = this.listener;
        // Listeners are attached only on the full bind. A later setClickListener sets bit 2, which
        // no branch tests, but the callbacks read this.listener at click time, so the new listener
        // still takes effect.
        if ((4 & dirtyFlags) != 0) {
            ClickBindings.setDebouncedClickListener(this.primaryButton, this.primaryClickCallback);
            ClickBindings.setDebouncedClickListener(this.secondaryButton, this.secondaryClickCallback);
        }
        // Mask 5 covers bits 1 and 4. For example, flags 2 (listener only) give 2 & 5 = 0 and skip
        // the text, while flags 3 give 1 and set it.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View callbackArg_0) {
        // With a null listener, a click does nothing.
        if (sourceId == 1) {
            TaskListener webViewEvent = this.listener;
            if (webViewEvent != null) {
                webViewEvent.onUninstallClick();
            }
        } else if (sourceId == 2) {
            TaskListener webViewEvent2 = this.listener;
            if (webViewEvent2 != null) {
                webViewEvent2.onContactSupport();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for either id throws ClassCastException at the cast.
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
