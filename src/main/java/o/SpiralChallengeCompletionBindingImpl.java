/*
 * Binds the spiral challenge completion layout to a SpiralChallengeCompletionFragment: its message
 * value fills the title label, its completed flag swaps confetti and body visibility, and the
 * action button calls onActionClicked. Message changes, completed-flag changes,
 * setSpiralChallengeCompletion and invalidateAll set bits 1, 2, 4 and 8 of mDirtyFlags;
 * executeBindings takes and clears them and updates only the views whose masks they hit: 0xD for
 * the title, 0xE for the visibilities, 8 for the click listener.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.interstitials.SpiralChallengeCompletionFragment;

public class SpiralChallengeCompletionBindingImpl extends SpiralChallengeCompletionBinding implements BindingClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 10 of the 11-entry array mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;
    private final ScrollView rootView;
    private final ContainerLayout innerContainer;
    private final EmptyFragment mboundView3;
    
    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_completion_confetti, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_completion_star_animation, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_completion_content_container, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.spiral_challenge_completion_title, 10);
    }
    
    public SpiralChallengeCompletionBindingImpl(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, SpiralChallengeCompletionBindingImpl.sIncludes, SpiralChallengeCompletionBindingImpl.sViewsWithIds));
    }
    
    private SpiralChallengeCompletionBindingImpl(final BindingComponent bindingComponent, final View view, final Object[] initViews) {
        // The 2 is the number of observable fields tracked, matching registration slots 0 and 1
        // used in executeBindings.
        super(bindingComponent, view, 2, (AnimationHolder)initViews[2], (LabelView)initViews[4], (com.google.android.material.button.MaterialButton)initViews[5], (AnimationHolder)initViews[7], (ContainerLayout)initViews[9], (AnimationHolder)initViews[8], (ContainerLayout)initViews[3], (LabelView)initViews[10]);
        this.mDirtyFlags = -1L;
        this.rootView = (ScrollView)initViews[0];
        this.rootView.setTag(null);
        (this.innerContainer = (ContainerLayout)initViews[1]).setTag(null);
        EmptyFragment mboundView3;
        // Slot 6 can be empty, leaving mboundView3 null.
        if (initViews[6] != null) {
            mboundView3 = EmptyFragment.bind((View)initViews[6]);
        }
        else {
            mboundView3 = null;
        }
        this.mboundView3 = mboundView3;
        this.confettiView.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.bodyView.setTag(null);
        this.setRootTag(view);
        this.mCallback = new BindingClickListener(this, 1);
        // Bit 8 lies in every mask, so the first pass sets the title, both visibilities and the
        // click listener.
        this.invalidateAll();
    }
    
    private boolean updateEnabledFlag(final ObservableFlag topSortedChildren, final int n) {
        // Only field id 0 counts; other ids return false without marking anything.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 falls in the 0xE mask, so only the visibilities are recomputed.
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    private boolean updateMessageFlag(final ObservableValue<CharSequence> messageValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls in the 0xD mask, so only the title text is recomputed.
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 alone hits every mask.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the registration slot: 0 is the message value, 1 the completed flag.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.updateEnabledFlag((ObservableFlag)o, n2);
            }
            case 0: {
                return this.updateMessageFlag((ObservableValue)o, n2);
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock keeps any change that arrives during binding for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SpiralChallengeCompletionFragment spiralChallengeCompletion = this.spiralChallengeCompletion;
        ObservableFlag completedFlag = null;
        Object completedData = null;
        int visibility = 0;
        Object messageData;
        int visibility2;
        if ((0xFL & dirtyFlags) != 0x0L) {
            CharSequence value;
            if ((dirtyFlags & 0xDL) != 0x0L) {
                ObservableValue<CharSequence> messageData2;
                if (spiralChallengeCompletion != null) {
                    messageData2 = spiralChallengeCompletion.getMessageData();
                }
                else {
                    messageData2 = null;
                }
                // Points slot 0 at the current message value, or at nothing when the fragment is
                // null, so its later changes reach onFieldChange.
                this.updateRegistration(0, messageData2);
                if (messageData2 != null) {
                    value = messageData2.get();
                    messageData = value;
                }
                else {
                    value = null;
                    messageData = null;
                }
            }
            else {
                value = null;
                messageData = null;
            }
            final long completedDirty = dirtyFlags & 0xEL;
            if (completedDirty != 0x0L) {
                if (spiralChallengeCompletion != null) {
                    completedFlag = spiralChallengeCompletion.getCompletedFlag();
                    completedData = completedFlag;
                }
                // Registers slot 1 the same way for the completed flag.
                this.updateRegistration(1, completedFlag);
                boolean b;
                // completedData is non-null only when the fragment returned a flag, so a null
                // fragment or flag reads as not completed.
                if (completedData != null) {
                    b = completedFlag.get();
                }
                else {
                    b = false;
                }
                if (completedDirty != 0x0L) {
                    dirtyFlags |= b ? 160L : 80L;
                }
                // Completed hides the body and shows the confetti; not completed
                // does the reverse. A null flag counts as not completed.
                visibility2 = b ? View.GONE : View.VISIBLE;
                if (!b) {
                    // visibility starts at 0, which is View.VISIBLE, and only this line changes
                    // it.
                    visibility = View.GONE;
                }
            }
            else {
                // With only bit 1 dirty, messageData keeps the message read above; the visibility
                // values go unused because the 0xE check below fails.
                completedData = value;
                messageData = completedData;
                visibility2 = 0;
            }
        }
        else {
            // No bits set means nothing is applied below.
            messageData = completedData;
            visibility2 = 0;
        }
        if ((0xEL & dirtyFlags) != 0x0L) {
            this.confettiView.setVisibility(visibility);
            this.bodyView.setVisibility(visibility2);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // messageData is null when the fragment or its message value is missing.
            TextViewBindingAdapter.setText(this.titleView, (CharSequence)messageData);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // mCallback never changes, so the listener is set only after invalidateAll.
            ClickBindingAdapters.setDebouncedClickListener(this.actionButton, this.mCallback);
        }
    }
    
    @Override
    public void setSpiralChallengeCompletion(final SpiralChallengeCompletionFragment spiralChallengeCompletion) {
        this.spiralChallengeCompletion = spiralChallengeCompletion;
        synchronized (this) {
            // Bit 4 is in both masks, so a new fragment refreshes the title and both visibilities.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }
    
    @Override
    public final void onBindingClick(final int n, final View view) {
        // The callback id and view are ignored; without a fragment the click does nothing.
        final SpiralChallengeCompletionFragment spiralChallengeCompletion = this.spiralChallengeCompletion;
        if (spiralChallengeCompletion != null) {
            spiralChallengeCompletion.onActionClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id but 58 returns false, telling the caller the variable was not set.
        if (58 == variableId) {
            setSpiralChallengeCompletion((SpiralChallengeCompletionFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
