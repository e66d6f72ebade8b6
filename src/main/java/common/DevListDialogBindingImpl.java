/*
 * Binds the developer-options dialog layout to a DevListDialogFragment and makes one option view
 * close that fragment when clicked. The constructor resolves the views once through mapBindings
 * and the id table. A bitmask of dirty flags records what must be rebound: bit 1 marks a fragment
 * change and bit 2 marks a full rebind. invalidateAll and setFragment set bits and request a
 * rebind, and executeBindings later takes and clears the flags under the lock before applying
 * them. Clicks go through BindingClickListener to onBindingClick, which reads whichever fragment
 * is set at click time.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.dialogs.DevListDialogFragment;
import com.brisania.rewarded_play.R;

import o.DevOptionsMenuBinding;
import o.LabelView;
import o.OptionView;
import o.RootLayout;
import o.BindingClickListener;
import o.BindingComponent;
import util.BindingAdapters;

public class DevListDialogBindingImpl extends DevOptionsMenuBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 hold the root and the option
     * view and have no entry here.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 means the fragment changed and bit 2 means a full rebind is needed. It is only read or
     * written inside synchronized (this).
     */
    private long dirtyFlags;
    private final RootLayout rootLayout;
    private final OptionView boundOptionView;
    private final View.OnClickListener clickCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.dev_options_title, 2);
        VIEWS_WITH_IDS.put(R.id.dev_options_list, 3);
        VIEWS_WITH_IDS.put(R.id.dev_options_menu_line, 4);
    }

    public DevListDialogBindingImpl(BindingComponent bindingComponent, View root) {
        // The size 5 covers slots 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private DevListDialogBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (View) bindings[4], (LabelView) bindings[2]);
        // Setting -1 marks every bit, but invalidateAll below replaces it with 2.
        this.dirtyFlags = -1;
        RootLayout layout = (RootLayout) bindings[0];
        this.rootLayout = layout;
        layout.setTag((Object) null);
        OptionView optionView = (OptionView) bindings[1];
        this.boundOptionView = optionView;
        optionView.setTag((Object) null);
        setRootTag(root);
        // Source id 1 comes back to onBindingClick as sourceId. It is not checked there because
        // this is the only listener.
        this.clickCallback = new BindingClickListener(this, 1);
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
    public void setFragment(DevListDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 58 is the same variable id that setVariable routes here.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DevListDialogFragment devListDialogFragment = this.mFragment;
        // the click listener is bound only on a full rebind
        if ((flags & 2) != 0) {
            // setFragment sets only bit 1, so a new fragment does not reattach the listener. The
            // listener needs no rebind because the callback reads mFragment when the click
            // happens.
            BindingAdapters.setDebouncedClickListener(this.boundOptionView, this.clickCallback);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        DevListDialogFragment devListDialogFragment = this.mFragment;
        // A click that arrives before any fragment is set does nothing.
        if (devListDialogFragment != null) {
            devListDialogFragment.close();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 58, so the caller can tell that any other variable was not
        // taken.
        if (58 == variableId) {
            setFragment((DevListDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
