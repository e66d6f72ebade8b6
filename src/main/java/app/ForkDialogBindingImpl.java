/*
 * Binds a dialog layout to a ForkDialogFragment using a dirty-bit scheme. Setting the fragment or
 * a change in one of its four observables sets a bit and requests a rebind. executeBindings then
 * reads and clears the bits, re-reads only the affected observables and writes only the matching
 * views. The fragment's title and getMenuFileLive strings go into two text views. Its two booleans
 * show or hide the first text view and the action text. A click on the action text closes the
 * fragment.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.dialogs.ForkDialogFragment;

import common.BindableTextView;
import common.ForkMenuBinding;
import o.BindingClickListener;
import o.BindingComponent;
import o.ClickBindings;
import o.ContainerLayout;

public class ForkDialogBindingImpl extends ForkMenuBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the list and divider view ids to slots 4 and 5 of the array that mapBindings fills, so
     * the constructor can cast them by index.
     */
    private static final SparseIntArray viewsWithIds;
    // Bits 0-3 track the observed fragment fields, bit 4 the fragment itself, bit 5 a full rebind.
    private long dirtyFlags;
    private final ContainerLayout containerLayout;
    private final AppTextView actionText;
    private final View.OnClickListener actionClickCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dev_options_list, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.dev_options_menu_line, 5);
    }

    public ForkDialogBindingImpl(BindingComponent bindingComponent, View view) {
        // Six slots: the root container, the two bindable text views, the action text, and the
        // id-mapped list and divider.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private ForkDialogBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // The 4 is the number of observable slots, matching the four registrations made in
        // executeBindings.
        super(bindingComponent, view, 4, (RecyclerView) objArr[4], (View) objArr[5], (BindableTextView) objArr[2], (BindableTextView) objArr[1]);
        this.dirtyFlags = -1L;
        // Clearing the tags marks these views as already claimed by this binding.
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        ContainerLayout containerLayout = (ContainerLayout) objArr[0];
        this.containerLayout = containerLayout;
        containerLayout.setTag(null);
        AppTextView actionText = (AppTextView) objArr[3];
        this.actionText = actionText;
        actionText.setTag(null);
        setRootTag(view);
        // The id 1 is passed back to onBindingClick, which ignores it because this binding has
        // only one click callback.
        this.actionClickCallback = new BindingClickListener(this, 1);
        // Sets bit 5 so the first executeBindings does a full bind, including the click listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, since bit 5 alone already passes every
            // mask tested in executeBindings.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // common.ForkMenuBinding
    public void setItemListener(ForkDialogFragment forkDialogFragment) {
        this.itemListener = forkDialogFragment;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // 58 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onChangeMessage((ObservableField) obj, i2);
                }
                return onChangeTitle((ObservableField) obj, i2);
            }
            return onChangeActionVisible((ObservableBoolean) obj, i2);
        }
        return onChangeMessageVisible((ObservableBoolean) obj, i2);
    }

    private boolean onChangeMessageVisible(ObservableBoolean messageVisible, int i) {
        // Property id 0 means the whole observable changed, which is the only change that marks
        // the slot dirty.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionVisible(ObservableBoolean actionVisible, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(ObservableField<String> message, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        String str2;
        int i;
        int i2;
        ObservableField<String> title;
        ObservableField<String> message;
        ObservableBoolean actionVisible;
        ObservableBoolean messageVisible;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ForkDialogFragment forkDialogFragment = this.itemListener;
        // Each mask is one field bit plus bit 4 (fragment) and bit 5 (full rebind). For example,
        // 49 = 32 + 16 + 1. A title change alone gives j = 4, which only the 52 test passes, so
        // only the second text view is rewritten.
        if ((63 & j) != 0) {
            long j2 = j & 49;
            if (j2 != 0) {
                if (forkDialogFragment != null) {
                    messageVisible = forkDialogFragment.getCancelableLive();
                } else {
                    messageVisible = null;
                }
                // updateRegistration moves observation in slot 0 to the current observable. With a
                // null fragment it gets null, and the value falls back to false, so the view
                // becomes GONE.
                updateRegistration(0, messageVisible);
                boolean z = messageVisible != null ? messageVisible.get() : false;
                if (j2 != 0) {
                    j |= z ? 128L : 64L;
                }
                if (z) {
                    i2 = View.VISIBLE;
                } else {
                    // GONE, so a hidden message takes no layout space.
                    i2 = View.GONE;
                }
            } else {
                // This placeholder is never applied, because the view's visibility is written only
                // when mask 49 passes.
                i2 = 0;
            }
            long j3 = j & 50;
            if (j3 != 0) {
                if (forkDialogFragment != null) {
                    actionVisible = forkDialogFragment.getShowCancel();
                } else {
                    actionVisible = null;
                }
                updateRegistration(1, actionVisible);
                boolean z2 = actionVisible != null ? actionVisible.get() : false;
                if (j3 != 0) {
                    j |= z2 ? 512L : 256L;
                }
                if (!z2) {
                    i = View.GONE;
                } else {
                    i = View.VISIBLE;
                }
            } else {
                i = 0;
            }
            if ((j & 52) != 0) {
                if (forkDialogFragment != null) {
                    title = forkDialogFragment.getTitle();
                } else {
                    title = null;
                }
                updateRegistration(2, title);
                if (title != null) {
                    str2 = title.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 56) != 0) {
                if (forkDialogFragment != null) {
                    message = forkDialogFragment.getMenuFileLive();
                } else {
                    message = null;
                }
                updateRegistration(3, message);
                if (message != null) {
                    str = message.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            str2 = null;
            i = 0;
            i2 = 0;
        }
        // Views are written only under the same mask that loaded their value, so untouched views
        // keep their current state.
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText(this.firstView, str);
        }
        if ((j & 49) != 0) {
            this.firstView.setVisibility(i2);
        }
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.secondView, str2);
        }
        // The callback object is final, so attaching it only on a full rebind is enough. It is not
        // re-attached on every change.
        if ((j & 32) != 0) {
            ClickBindings.setDebouncedClickListener(this.actionText, this.actionClickCallback);
        }
        if ((j & 50) != 0) {
            this.actionText.setVisibility(i);
        }
    }

    @Override // app.BindingClickListener.Listener
    public final void onBindingClick(int i, View view) {
        // If no fragment is set yet, the click does nothing.
        ForkDialogFragment forkDialogFragment = this.itemListener;
        if (forkDialogFragment != null) {
            forkDialogFragment.close();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is accepted. Any other id returns false without changing state.
        if (58 == variableId) {
            setItemListener((ForkDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
