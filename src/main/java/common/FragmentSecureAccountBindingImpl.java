/*
 * Shows four observable strings from the secure-account screen in its title, subtitle, message and
 * action views through the data binding runtime. setFragment and invalidateAll set dirty bits and
 * request a rebind; executeBindings then registers each holder in its own slot and copies its
 * current value into the matching view. When a registered holder changes, onFieldChange marks its
 * slot and the next pass rewrites all four texts. The support text view is mapped but not written
 * here.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.AppTextView;
import com.brisania.lr_android.ui.rooms.tiles.SecureAccountFragment;
import com.brisania.rewarded_play.R;

/**
 * Concrete binding of fragment_secure_account: fields 0 to 3 are the screen's title, subtitle,
 * message and action text holders.
 */
public class FragmentSecureAccountBindingImpl extends FragmentSecureAccountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 of the mapped array is the root, so 6 entries cover it and the five ids below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.secure_account_title, 1);
        sViewsWithIds.put(R.id.secure_account_subtitle, 2);
        sViewsWithIds.put(R.id.secure_account_message, 3);
        sViewsWithIds.put(R.id.secure_account_action, 4);
        sViewsWithIds.put(R.id.verification_support_text, 5);
    }

    /**
     * -1 marks a first pass as pending; slots 0 to 3 use bits 1 to 8, setFragment uses 0x10 and
     * invalidateAll 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentSecureAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSecureAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves slots 0 to 3, the ids that bindText registers under.
        super(bindingComponent, root, 4, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (AppTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setFragment(@Nullable SecureAccountFragment fragment) {
        mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SecureAccountFragment fragment = mFragment;
        if (fragment == null) {
            // Without a screen the pass ends after clearing flags, so the views keep their earlier
            // text.
            return;
        }
        bindText(0, fragment.getTitle(), titleText);
        bindText(1, fragment.getSubtitle(), subtitleText);
        bindText(2, fragment.getMessage(), messageText);
        bindText(3, fragment.getActionText(), actionButton);
    }

    /**
     * Registers before reading, so later changes come back through onFieldChange; the holder must
     * be an androidx Observable for the cast, and must not be null because get is called
     * unchecked.
     */
    private void bindText(int localFieldId, o.ObservableValue<String> holder, TextView view) {
        updateRegistration(localFieldId, (Observable) holder);
        view.setText(holder.get());
    }
}
