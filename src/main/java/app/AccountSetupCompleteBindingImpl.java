/*
 * Binds the account-setup-complete screen to an AccountSetupCompleteFragment, whose two observable
 * strings and three observable flags fill a headline and message and switch subtitle, secondary
 * and ready/waiting views. The action button forwards clicks back to the fragment. Each observable
 * change or new fragment sets a bit in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the matching views.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountSetupCompleteBindingImpl extends AccountSetupCompleteBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that have only an id fixed slots 12 to 15 in the sixteen-entry view array
     * built in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ContentContainerBinding contentContainer;
    private final View.OnClickListener clickListener;
    // Bits 0-4: observed fragment fields, bit 5: fragment, bit 6: full rebind.
    private long dirtyFlags = -1;
    private final ScrollView scrollView;
    private final StepTextView stepSubtitle;
    private final StepTextView stepTitle;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.account_setup_complete_content_container, 12);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.step_completion_subtitle, 13);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.step_completion_subtitle_2, 14);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.step_completion_subtitle_3, 15);
    }

    public AccountSetupCompleteBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AccountSetupCompleteBindingImpl(BindingComponent component, View view, Object[] objects) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 in
        // onFieldChange; views come from fixed array indexes, so this table and the layout must
        // agree.
        super(component, view, 5, (ContainerLayout) objects[12], (AppTextView) objects[7], (AppTextView) objects[6], (AnimationHolder) objects[4], (AnimationHolder) objects[5], (AnimationHolder) objects[2], (ProgressBar) objects[10], (AppTextView) objects[8], (com.google.android.material.button.MaterialButton) objects[9], (AppTextView) objects[13], (AppTextView) objects[14], (AppTextView) objects[15]);
        this.headlineView.setTag(null);
        this.messageView.setTag(null);
        this.waitingView.setTag(null);
        this.waitingDetailView.setTag(null);
        this.readyView.setTag(null);
        ScrollView rootScrollView = (ScrollView) objects[0];
        this.scrollView = rootScrollView;
        rootScrollView.setTag(null);
        StepTextView stepTitleView = (StepTextView) objects[1];
        this.stepTitle = stepTitleView;
        stepTitleView.setTag(null);
        Object containerView = objects[11];
        // Index 11 holds an included layout's root; when it is absent the nested binding stays
        // null.
        this.contentContainer = containerView != null ? ContentContainerBinding.bind((View) containerView) : null;
        StepTextView stepSubtitleView = (StepTextView) objects[3];
        this.stepSubtitle = stepSubtitleView;
        stepSubtitleView.setTag(null);
        this.secondaryView.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        // Source id 1 is handed back to onBindingClick, which runs the same fragment action
        // whatever the id.
        this.clickListener = new BindingClickListener(this, 1);
        // Runs last so the first executeBindings sees a fully built object and rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 alone suffices because every mask in executeBindings
            // includes it.
            this.dirtyFlags = 64;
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
    public void setFragment(com.brisania.lr_android.ui.signUpIn.AccountSetupCompleteFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 32 is in every per-field mask, so a new fragment makes all five observables be
            // re-read and re-registered.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration below: 0 message, 1 subtitle
        // flag, 2 secondary flag, 3 headline, 4 ready flag.
        switch (localFieldId) {
            case 0:
                return onChangeMessage((ObservableValue<String>) (ObservableValue) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableFlag) object, fieldId);
            case 2:
                return onChangeSecondary((ObservableFlag) object, fieldId);
            case 3:
                return onChangeHeadline((ObservableValue<String>) (ObservableValue) object, fieldId);
            case 4:
                return onChangeReadyFlag((ObservableFlag) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMessage(ObservableValue<String> bindingTop, int i) {
        // Only field id 0, a change of the whole value, marks the message dirty; any other id is
        // reported unhandled and triggers nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The handlers below follow the same rule, each owning one bit: 2 subtitle, 4 secondary, 8
     * headline, 16 ready.
     */
    private boolean onChangeSubtitle(ObservableFlag bindingTop, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSecondary(ObservableFlag bindingTop, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeHeadline(ObservableValue<String> bindingTop, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeReadyFlag(ObservableFlag bindingTop, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and zeroing the flags under the lock means a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brisania.lr_android.ui.signUpIn.AccountSetupCompleteFragment fragment = this.fragment;
        String headline = null;
        String message = null;
        int secondaryVisibility = 0;
        int subtitleVisibility = 0;
        int readyVisibility = 0;
        int waitingVisibility = 0;
        // 127 covers bits 0 to 6. Each inner mask is one field bit plus 32 and 64. For example, 97
        // = 1 + 32 + 64, so the message is re-read when it, the fragment, or everything changes.
        if ((127 & flags) != 0) {
            if ((flags & 97) != 0) {
                ObservableValue<String> messageField = null;
                if (fragment != null) {
                    messageField = fragment.getMessage();
                }
                // Registering even a null field replaces the observer in slot 0, so an old
                // fragment's value stops triggering rebinds after a swap.
                updateRegistration(0, messageField);
                if (messageField != null) {
                    message = messageField.get();
                }
            }
            if ((flags & 98) != 0) {
                ObservableFlag showSubtitle = null;
                if (fragment != null) {
                    showSubtitle = fragment.getShowSubtitle();
                }
                updateRegistration(1, showSubtitle);
                // With no fragment or no flag the subtitle counts as hidden and becomes GONE (8).
                boolean subtitleShown = showSubtitle != null ? showSubtitle.get() : false;
                if ((flags & 98) != 0) {
                    if (subtitleShown) {
                        flags |= 16384;
                    } else {
                        flags |= 8192;
                    }
                }
                if (!subtitleShown) {
                    subtitleVisibility = 8;
                }
            }
            if ((flags & 100) != 0) {
                ObservableFlag showSecondary = fragment != null ? fragment.getShowSecondary() : null;
                updateRegistration(2, showSecondary);
                boolean secondaryShown = showSecondary != null ? showSecondary.get() : false;
                if ((flags & 100) != 0) {
                    if (secondaryShown) {
                        flags |= 4096;
                    } else {
                        flags |= 2048;
                    }
                }
                if (!secondaryShown) {
                    // A hidden secondary view uses INVISIBLE (4), so unlike the subtitle it keeps
                    // its space in the layout.
                    secondaryVisibility = 4;
                }
            }
            if ((flags & 104) != 0) {
                ObservableValue<String> headlineField = fragment != null ? fragment.getHeadline() : null;
                updateRegistration(3, headlineField);
                if (headlineField != null) {
                    headline = headlineField.get();
                }
            }
            if ((flags & 112) != 0) {
                ObservableFlag isReady = fragment != null ? fragment.getReadyFlag() : null;
                updateRegistration(4, isReady);
                boolean ready = isReady != null ? isReady.get() : false;
                if ((flags & 112) != 0) {
                    if (ready) {
                        flags |= 1280;
                    } else {
                        flags |= 640;
                    }
                }
                // The two values are always opposite: true shows the ready view and hides the
                // waiting views, and a missing flag counts as false, showing the waiting state.
                readyVisibility = ready ? 0 : 8;
                waitingVisibility = ready ? 8 : 0;
            }
        }
        // Views are written only for dirty bits, so a headline change alone (flags 8) touches just
        // headlineView.
        if ((flags & 104) != 0) {
            TextViewBindingAdapter.setText(this.headlineView, headline);
        }
        if ((flags & 97) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        if ((flags & 112) != 0) {
            this.waitingView.setVisibility(waitingVisibility);
            this.waitingDetailView.setVisibility(waitingVisibility);
            this.readyView.setVisibility(readyVisibility);
            // The step subtitle follows the waiting state and disappears once ready.
            this.stepSubtitle.setVisibility(waitingVisibility);
        }
        if ((flags & 100) != 0) {
            this.secondaryView.setVisibility(secondaryVisibility);
        }
        if ((flags & 98) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((flags & 64) != 0) {
            ClickBindings.setDebouncedClickListener(this.actionButton, this.clickListener);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        com.brisania.lr_android.ui.signUpIn.AccountSetupCompleteFragment fragment = this.fragment;
        // A click before a fragment is set does nothing.
        if (fragment != null) {
            fragment.onActionClicked();
        }
    }
}
