/*
 * Maps the layout's views into the base class and applies two variables, the fragment and a text
 * string. dirtyFlags records which of them changed: each setter sets its own bit and asks for a
 * rebind, and invalidateAll sets both. executeBindings takes and clears the flags under the lock,
 * then updates only the views whose bits were set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.TurnOnTrackingFragment;
import com.brisania.rewarded_play.BR;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

/**
 * The concrete binding of fragment_turn_on_tracking (its base InstallBlockDialogFragment): the
 * instructions text goes to notificationSubText and the button opens the tracking settings through
 * the fragment.
 */
public class InstallBlockDialogFragmentImpl extends InstallBlockDialogFragment {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id takes the slot that the private constructor casts. For example, R.id.button goes
        // to slot 3, which becomes the MaterialButton argument.
        viewIdMap.put(R.id.notNotifyButton, 1);
        viewIdMap.put(R.id.header, 2);
        viewIdMap.put(R.id.button, 3);
        viewIdMap.put(R.id.notificationSubText, 4);
        viewIdMap.put(R.id.notificationText, 5);
        viewIdMap.put(R.id.notificationButton, 6);
    }

    // bit 0: fragment, bit 1: text
    private long dirtyFlags = 0x3L;

    /**
     * mapBindings fills a 7-entry array from the view tree. The private constructor casts each
     * slot to the type the base expects, so a slot's view must have that class.
     */
    public InstallBlockDialogFragmentImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private InstallBlockDialogFragmentImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (StyledTextView) bindings[1], (ProgressView) bindings[2], (MaterialButton) bindings[3],
                (StyledTextView) bindings[4], (StyledTextView) bindings[5], (StyledTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Starts with both bits set, so the first executeBindings applies the fragment and the
        // text even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against setters and executeBindings running on other threads.
        // requestRebind is called outside it.
        synchronized (this) {
            dirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings stay pending while any bit is set; only executeBindings clears them.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, so the caller learns this binding has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((TurnOnTrackingFragment) variable);
            return true;
        }
        if (BR.text == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable TurnOnTrackingFragment turnOnTrackingFragment) {
        // The field is written before its bit is set, so the executeBindings that follows sees the
        // new fragment.
        this.fragment = turnOnTrackingFragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        requestRebind();
    }

    @Override
    public void setText(@Nullable String str) {
        this.description = str;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change for any field, so field changes never trigger a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared inside the lock. A setter that runs during binding
            // therefore sets a fresh bit and gets its own rebind instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The fragment is read once into a local, so the lambda keeps that instance even if
        // setFragment later replaces it.
        final TurnOnTrackingFragment screen = fragment;
        // For example, after setText alone the flags are 0x2, so only the text updates and the
        // click listener stays as it was.
        if ((flags & 0x2L) != 0) {
            notificationSubText.setText(description);
        }
        if ((flags & 0x1L) != 0) {
            // A null fragment clears the listener. Otherwise a click calls openTracking on the
            // fragment captured above.
            button.setOnClickListener(screen == null ? null : v -> screen.openTracking());
        }
    }
}
