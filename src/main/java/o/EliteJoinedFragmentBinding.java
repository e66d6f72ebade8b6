/*
 * Binds a screen's views to an EliteJoinedFragment: the button is enabled by its update-done flag,
 * a result view and a waiting view swap visibility by its animation-done flag, and a click calls
 * navigateHome. Flag changes, setEliteJoined and invalidateAll set bits 1, 2, 4 and 8 of
 * mDirtyFlags. executeBindings takes and clears those bits, then updates only the views whose
 * masks they hit: 0xD for the button, 0xE for the two visibilities, 8 for the click listener.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public class EliteJoinedFragmentBinding extends EliteJoinedBinding implements BindingClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 11 of the 12-entry array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;
    private final ScrollView rootView;
    private final ContainerLayout mboundView1;
    private final EmptyFragment mboundView3;
    
    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.elite_joined_confetti_view, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.elite_joined_star_animation, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.elite_joined_content_container, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.elite_joined_title, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.elite_joined_subtitle, 10);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.elite_joined_body, 11);
    }
    
    public EliteJoinedFragmentBinding(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, EliteJoinedFragmentBinding.sIncludes, EliteJoinedFragmentBinding.sViewsWithIds));
    }
    
    private EliteJoinedFragmentBinding(final BindingComponent bindingComponent, final View view, final Object[] initViews) {
        // The 2 is the number of observable fields tracked, matching registration slots 0 and 1
        // used in executeBindings.
        super(bindingComponent, view, 2, (LabelView)initViews[11], (com.google.android.material.button.MaterialButton)initViews[4], (AnimationHolder)initViews[6], (ContainerLayout)initViews[8], (AnimationHolder)initViews[2], (AnimationHolder)initViews[7], (ContainerLayout)initViews[3], (LabelView)initViews[10], (LabelView)initViews[9]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.resultView.setTag(null);
        this.waitingView.setTag(null);
        this.rootView = (ScrollView)initViews[0];
        this.rootView.setTag(null);
        (this.mboundView1 = (ContainerLayout)initViews[1]).setTag(null);
        EmptyFragment mboundView3;
        // Slot 5 can be empty, leaving mboundView3 null.
        if (initViews[5] != null) {
            mboundView3 = EmptyFragment.bind((View)initViews[5]);
        }
        else {
            mboundView3 = null;
        }
        this.mboundView3 = mboundView3;
        this.setRootTag(view);
        this.mCallback = new BindingClickListener(this, 1);
        // Bit 8 lies in every mask, so the first executeBindings sets the button state, both
        // visibilities and the click listener.
        this.invalidateAll();
    }
    
    private boolean updateJoinedFlag(final ObservableFlag topSortedChildren, final int n) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags as
        // they are.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in the 0xD mask, so only the button's enabled state is recomputed.
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    private boolean updateResultFlag(final ObservableFlag topSortedChildren, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in the 0xE mask, so only the two visibilities are recomputed.
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 alone still hits every mask, so nothing pending is
            // lost.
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
        // n is the registration slot from updateRegistration: 0 is the update-done flag, 1 the
        // animation-done flag.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.updateResultFlag((ObservableFlag)o, n2);
            }
            case 0: {
                return this.updateJoinedFlag((ObservableFlag)o, n2);
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final com.brisania.lr_android.ui.interstitials.EliteJoinedFragment eliteJoined = this.eliteJoined;
        int n = 0;
        int resultVisibility;
        int waitingVisibility;
        if ((0xFL & dirtyFlags) != 0x0L) {
            final long enabledDirty = dirtyFlags & 0xDL;
            ObservableFlag resultFlag = null;
            int updateDone;
            if (enabledDirty != 0x0L) {
                ObservableFlag updateDoneFlag;
                if (eliteJoined != null) {
                    updateDoneFlag = eliteJoined.getUpdateDoneFlag();
                }
                else {
                    updateDoneFlag = null;
                }
                // Points slot 0 at the current flag, or at nothing when the fragment is null, so
                // later changes reach onFieldChange.
                this.updateRegistration(0, updateDoneFlag);
                if (updateDoneFlag != null) {
                    updateDone = updateDoneFlag.get() ? 1 : 0;
                }
                else {
                    updateDone = 0;
                }
                if (enabledDirty != 0x0L) {
                    dirtyFlags |= updateDone != 0 ? 512L : 256L;
                }
            }
            else {
                updateDone = 0;
            }
            final long resultDirty = dirtyFlags & 0xEL;
            if (resultDirty != 0x0L) {
                if (eliteJoined != null) {
                    resultFlag = eliteJoined.getAnimationDoneFlag();
                }
                this.updateRegistration(1, resultFlag);
                boolean result;
                if (resultFlag != null) {
                    result = resultFlag.get();
                }
                else {
                    result = false;
                }
                if (resultDirty != 0x0L) {
                    dirtyFlags |= result ? 160L : 80L;
                }
                // With result true, resultView is VISIBLE and waitingView is GONE. With
                // false or a null flag it is the reverse.
                final int hiddenWhenResult = result ? View.GONE : View.VISIBLE;
                if (!result) {
                    n = View.GONE;
                }
                // n still holds 0, which is View.VISIBLE, unless set to GONE just above; it is
                // then reused for the waiting view.
                resultVisibility = n;
                n = hiddenWhenResult;
            }
            else {
                // With only bit 1 dirty the visibilities are not applied, since the 0xE check
                // below fails.
                resultVisibility = 0;
            }
            waitingVisibility = n;
            n = updateDone;
        }
        else {
            resultVisibility = 0;
            waitingVisibility = 0;
        }
        if ((0xDL & dirtyFlags) != 0x0L) {
            // A null fragment or flag leaves n at 0, so the button is disabled.
            this.actionButton.setEnabled(n != 0);
        }
        if ((0x8L & dirtyFlags) != 0x0L) {
            // mCallback never changes, so the listener is set only after invalidateAll.
            ClickBindingAdapters.setDebouncedClickListener(this.actionButton, this.mCallback);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.resultView.setVisibility(resultVisibility);
            this.waitingView.setVisibility(waitingVisibility);
        }
    }
    
    @Override
    public void setEliteJoined(final com.brisania.lr_android.ui.interstitials.EliteJoinedFragment eliteJoined) {
        this.eliteJoined = eliteJoined;
        synchronized (this) {
            // Bit 4 is in both masks, so a new fragment refreshes the button and both
            // visibilities.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }
    
    @Override
    public final void onBindingClick(final int n, final View view) {
        // The callback id and view are ignored; with no fragment set the click does nothing.
        final com.brisania.lr_android.ui.interstitials.EliteJoinedFragment eliteJoined = this.eliteJoined;
        if (eliteJoined != null) {
            eliteJoined.navigateHome();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id but 58 returns false, telling the caller the variable was not set.
        if (58 == variableId) {
            setEliteJoined((com.brisania.lr_android.ui.interstitials.EliteJoinedFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
