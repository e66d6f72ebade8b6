/*
 * Keeps the merge-accounts title, message and button text in step with three observable strings on
 * the fragment. Setting the fragment, or a change in any of the three, sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then clears the flags, re-registers listeners on the
 * current fragment's observables and copies their values into the views.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.MergeAccountsFragment;
import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;

import o.ObservableValue;

/**
 * Binds the fragment's title, message and button text (observable values 0, 1 and 2) to the
 * layout's title, message and merge button.
 */
public class FragmentMergeAccountsBindingImpl extends FragmentMergeAccountsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The casts below tie these slots to the base constructor, where title and message, slots
        // 1 and 2, come last.
        viewIdMap.put(R.id.merge_title, 1);
        viewIdMap.put(R.id.merge_message, 2);
        viewIdMap.put(R.id.account_input, 3);
        viewIdMap.put(R.id.merge_button, 4);
        viewIdMap.put(R.id.progress_view, 5);
    }

    /** Bits: 0x1 title, 0x2 message, 0x4 buttonText, 0x8 fragment, 0x10 full rebind. */
    private long dirtyFlags = -1L;

    public FragmentMergeAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    private FragmentMergeAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 3 gives listener slots 0, 1 and 2, one for each observable value.
        super(bindingComponent, view, 3, (EditText) bindings[3], (Button) bindings[4], (View) bindings[5],
                (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers any bits already pending.
            dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment == variableId) {
            setFragment((MergeAccountsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable MergeAccountsFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Sets 0x8 so hasPendingBindings reports work. executeBindings tests no single bit, so
            // any set bit refreshes all three views.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside the three registered slots are ignored. For example, a buttonText change
        // arrives on slot 2 and sets 1 << 2, the 0x4 bit.
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the fragment is read, so a change during this pass marks
        // them again and leads to another pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        MergeAccountsFragment fragment = mFragment;
        ObservableValue<String> title = fragment != null ? fragment.title : null;
        ObservableValue<String> message = fragment != null ? fragment.message : null;
        ObservableValue<String> buttonText = fragment != null ? fragment.buttonText : null;
        // Each updateRegistration moves that slot's listener to the current observable and drops
        // the previous fragment's one; a null value just unregisters.
        updateRegistration(0, title);
        updateRegistration(1, message);
        updateRegistration(2, buttonText);
        // With no fragment, every view gets null text and shows empty.
        mergeTitle.setText(title != null ? title.get() : null);
        mergeMessage.setText(message != null ? message.get() : null);
        mergeButton.setText(buttonText != null ? buttonText.get() : null);
    }
}
