/*
 * Drives the onboarding redemption screen from three boolean observables on its fragment. A
 * loading flag switches between a loading view and the tokens section, a secondary state shows or
 * hides the header, and a prizes flag shows or hides a scrolling section. Each observable change,
 * fragment swap or full invalidation sets a dirty bit, and executeBindings takes and clears the
 * bits and updates only the views whose inputs changed. Two click callbacks, created once, forward
 * the next and redeem buttons to whichever fragment is current.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentOnboardingRedemptionBindingImpl extends FragmentOnboardingRedemptionBinding implements OnClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views bound only by reference take slots 7 to 11, and slots 0 to 6 hold the root and
     * the tagged views, so mapBindings sizes its array at 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final android.view.View.OnClickListener nextCallback;
    private final android.view.View.OnClickListener redeemCallback;
    // Bits 0-2: observed fields, bit 3: fragment variable, bit 4: full rebind.
    private long dirtyFlags = -1L;
    /**
     * Slot 5 is held here rather than in the base class; its visibility is the opposite of the
     * tokens section's.
     */
    private final ContainerLayout loadingView;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_redemption_title, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_redemption_subTitle, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_redemption_list_container, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_redemption_skeleton, 10);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_redemption_card, 11);
    }

    public FragmentOnboardingRedemptionBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingRedemptionBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // The base class's tokenList slot receives null, so that field stays null in bindings
        // built here; the 3 is the number of observable slots registered in executeBindings.
        super(bindingComponent, view, 3, (StyledView) objArr[11], (androidx.recyclerview.widget.RecyclerView) objArr[3], (ContainerLayout) objArr[9], null, (RefreshLayout) objArr[0], (com.google.android.material.button.MaterialButton) objArr[4], (SectionLayout) objArr[1], (SkeletonView) objArr[10], (ScrollingLayout) objArr[2], (LabelView) objArr[8], (com.google.android.material.button.MaterialButton) objArr[6], (LabelView) objArr[7]);
        this.loadingView = (ContainerLayout) objArr[5];
        // Each tagged view has its binding tag cleared once mapped; setRootTag then records this
        // binding on the root view.
        this.loadingView.setTag((Object) null);
        this.header.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        this.nextTokensContainer.setTag((Object) null);
        this.textView5.setTag((Object) null);
        this.tokenButton.setTag((Object) null);
        setRootTag(view);
        // Ids 1 and 2 are what onCallbackClick receives to tell the next button from the redeem
        // button.
        this.nextCallback = new OnClickCallback(this, 1);
        this.redeemCallback = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone selects every branch, since each mask used by executeBindings (25, 26,
            // 28 and 16) includes 16.
            this.dirtyFlags = 16;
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
    public void setFragment(com.brisania.lr_android.ui.rooms.tiles.redemptions.OnboardingRedemptionFragment onboardingRedemptionFragment) {
        this.fragment = onboardingRedemptionFragment;
        synchronized (this) {
            // Bit 3 re-reads and re-registers all three observables from the new fragment, but it
            // leaves the click listeners in place, because they read this.fragment when clicked.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slots 0, 1 and 2 are loading, secondary state and prizes, matching the
        // updateRegistration indices; any other slot is ignored.
        if (i == 0) {
            return onChangeLoading((BooleanObservable) obj, i2);
        }
        if (i == 1) {
            return onChangeFragmentSecondaryState((BooleanObservable) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangePrizes((BooleanObservable) obj, i2);
    }

    private boolean onChangeLoading(BooleanObservable loading, int i) {
        // Only field id 0 sets the bit; any other id returns false and leaves the binding clean.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFragmentSecondaryState(BooleanObservable secondaryState, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePrizes(BooleanObservable prizes, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets changes that arrive while the
            // views update set new bits for another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.brisania.lr_android.ui.rooms.tiles.redemptions.OnboardingRedemptionFragment onboardingRedemptionFragment = this.fragment;
        int i;
        int i1;
        int i2;
        int i3;
        if ((j & 31) != 0) {
            // Mask 25 is bits 0, 3 and 4: the loading flag changed, the fragment was replaced, or
            // everything was invalidated.
            long j2 = j & 25;
            if (j2 != 0) {
                BooleanObservable loading;
                if (onboardingRedemptionFragment != null) {
                    loading = onboardingRedemptionFragment.getLoading();
                } else {
                    loading = null;
                }
                // With no fragment, slot 0 is unregistered and z stays false, so the tokens
                // section shows and the loading view is gone.
                updateRegistration(0, loading);
                boolean z = false;
                if (loading != null) {
                    z = loading.get();
                }
                if (j2 != 0) {
                    j |= z ? 5120 : 2560;
                }
                // Example: loading true gives i2 = 0 (VISIBLE) for loadingView and i = 8 (GONE)
                // for nextTokensContainer; false swaps the two.
                i2 = z ? 0 : 8;
                i = z ? 8 : 0;
            } else {
                i2 = 0;
                i = 0;
            }
            long j3 = j & 26;
            if (j3 != 0) {
                BooleanObservable secondaryState;
                if (onboardingRedemptionFragment != null) {
                    secondaryState = onboardingRedemptionFragment.getSecondaryState();
                } else {
                    secondaryState = null;
                }
                updateRegistration(1, secondaryState);
                boolean z2 = false;
                if (secondaryState != null) {
                    z2 = secondaryState.get();
                }
                if (j3 != 0) {
                    j |= z2 ? 256 : 128;
                }
                // 4 is INVISIBLE, so a false secondary state hides the header but keeps its space
                // in the layout, unlike the GONE (8) used for the other views.
                i1 = z2 ? 0 : 4;
            } else {
                i1 = 0;
            }
            long j4 = j & 28;
            if (j4 != 0) {
                BooleanObservable prizes;
                if (onboardingRedemptionFragment != null) {
                    prizes = onboardingRedemptionFragment.getHasPrizes();
                } else {
                    prizes = null;
                }
                updateRegistration(2, prizes);
                boolean z3 = false;
                if (prizes != null) {
                    z3 = prizes.get();
                }
                if (j4 != 0) {
                    j |= z3 ? 64 : 32;
                }
                // True shows textView5; false removes it from the layout with GONE.
                i3 = z3 ? 0 : 8;
            } else {
                i3 = 0;
            }
        } else {
            // Reached only when none of bits 0 to 4 is set; every later check then fails, so these
            // zeros are never applied to a view.
            i1 = 0;
            i3 = 0;
            i2 = 0;
            i = 0;
        }
        if ((j & 25) != 0) {
            this.loadingView.setVisibility(i2);
            this.nextTokensContainer.setVisibility(i);
        }
        if ((j & 26) != 0) {
            this.header.setVisibility(i1);
        }
        if ((j & 16) != 0) {
            // Listeners are attached only when bit 4 is set, which invalidateAll does.
            ClickBindings.setOnClick(this.nextButton, this.nextCallback);
            ClickBindings.setOnClick(this.tokenButton, this.redeemCallback);
        }
        if ((j & 28) != 0) {
            this.textView5.setVisibility(i3);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // Id 1 comes from nextCallback and id 2 from redeemCallback; with no fragment set, or any
        // other id, the click does nothing.
        if (i == 1) {
            com.brisania.lr_android.ui.rooms.tiles.redemptions.OnboardingRedemptionFragment onboardingRedemptionFragment = this.fragment;
            if (onboardingRedemptionFragment != null) {
                onboardingRedemptionFragment.onNextClick();
            }
        } else if (i == 2) {
            com.brisania.lr_android.ui.rooms.tiles.redemptions.OnboardingRedemptionFragment onboardingRedemptionFragment2 = this.fragment;
            if (onboardingRedemptionFragment2 != null) {
                onboardingRedemptionFragment2.openRedemptionInstructions();
            }
        }
    }
}
