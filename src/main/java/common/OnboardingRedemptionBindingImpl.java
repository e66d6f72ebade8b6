/*
 * Binds the onboarding redemption screen's view visibility and two button clicks to a fragment.
 * Setting the fragment, or a change in one of its three observable flags, ORs a bit into a
 * lock-guarded dirty mask and requests a rebind. executeBindings takes and clears the mask,
 * re-reads and re-registers only the flags whose bits are set, and sets visibility on the views
 * each flag governs. The click listeners are attached on a full rebind and forward to the fragment
 * through _internalCallbackOnClick, which looks the fragment up at click time.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.redemptions.OnboardingRedemptionFragment;
import com.google.android.material.button.MaterialButton;

public class OnboardingRedemptionBindingImpl extends OnboardingRedemptionBinding implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    /**
     * Gives slots 7 to 10 of the mapBindings array to plain view IDs; slots 0 to 6 come from
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Held here rather than in the superclass; its visibility follows the loading flag.
     */
    private final ContainerView contentView;
    /**
     * Created once in the constructor with source id 1, which _internalCallbackOnClick switches
     * on; attached to primaryButton.
     */
    private final View.OnClickListener onFirstClickListener;
    /**
     * Source id 2; attached to secondaryButton.
     */
    private final View.OnClickListener onSecondClickListener;
    // Bits 0-2 mark changed observables, 0x8 the fragment, 0x10 a full rebind.
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_redemption_title, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_redemption_subTitle, 8);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_redemption_list_container, 9);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_redemption_card, 10);
    }

    public OnboardingRedemptionBindingImpl(final BindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, bindingIncludes, sViewsWithIds));
    }

    private OnboardingRedemptionBindingImpl(final BindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 is the local field count, matching the flags registered under ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3, (CardContainerView) bindings[10], (RecyclerView) bindings[3],
                (ContainerView) bindings[9], (RecyclerView) bindings[2], (RootContainerLayout) bindings[0],
                (MaterialButton) bindings[4], (HeaderContainerView) bindings[1], null, null, (LabelView) bindings[8],
                (MaterialButton) bindings[6], (LabelView) bindings[7]);
        this.contentView = (ContainerView) bindings[5];
        this.contentView.setTag(null);
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.listLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.listContainer.setTag(null);
        this.secondaryButton.setTag(null);
        this.setRootTag(root);
        // The listeners are built before invalidateAll, so they already exist when the first pass
        // attaches them.
        this.onFirstClickListener = new BindingClickListener(this, 1);
        this.onSecondClickListener = new BindingClickListener(this, 2);
        // Replaces the initial all-ones mask with the full-rebind bit 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every section mask below, so assigning it alone runs every section,
            // including listener attachment.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(final OnboardingRedemptionFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // 0x8 is in the three flag masks but not in the listener mask, so a new fragment
            // re-reads all flags without re-attaching listeners. The listeners still reach the new
            // fragment because they read it at click time.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Ids match the updateRegistration indices: 0 is isLoading(), 1 is isEmpty(), 2 is
        // canRedeem(). Returning true asks for a rebind; any other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onIsLoadingChange((ObservableFlag)object, fieldId);
            case 1:
                return this.onIsEmptyChange((ObservableFlag)object, fieldId);
            case 2:
                return this.onCanRedeemChange((ObservableFlag)object, fieldId);
        }
        return false;
    }

    private boolean onIsLoadingChange(final ObservableFlag observableFlag, final int fieldId) {
        // Only fieldId 0, a change to the whole flag, sets a bit, here and in the two handlers
        // below.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private boolean onIsEmptyChange(final ObservableFlag observableFlag, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private boolean onCanRedeemChange(final ObservableFlag observableFlag, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask under the lock, so a flag change during this pass marks
        // the next pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OnboardingRedemptionFragment fragment = this.fragment;
        // These defaults apply only to sections that did not run, and the writes below use the
        // same masks, so they never reach a view.
        int contentVisibility = 0;
        int listContainerVisibility = 0;
        int actionButtonVisibility = 0;
        int cardViewVisibility = 0;
        if ((0x1FL & dirtyFlags) != 0x0L) {
            // 0x19 joins the loading bit with the fragment and full-rebind bits. For example, a
            // mask of 0x2 (only the empty flag changed) skips this section and leaves contentView
            // and listContainer untouched.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableFlag loadingFlag = null;
                if (fragment != null) {
                    loadingFlag = fragment.isLoading();
                }
                // Swaps the registration for local field 0 to the current flag. It is null when
                // there is no fragment, and then reads as false.
                this.updateRegistration(0, loadingFlag);
                final boolean loading = loadingFlag != null && loadingFlag.get();
                if ((dirtyFlags & 0x19L) != 0x0L) {
                    if (loading) {
                        dirtyFlags |= 5120L;
                    }
                    else {
                        dirtyFlags |= 2560L;
                    }
                }
                // Loading shows contentView (VISIBLE, 0) and sets listContainer GONE (8). Not
                // loading reverses this, so exactly one of the two shows.
                if (loading) {
                    contentVisibility = 0;
                }
                else {
                    contentVisibility = 8;
                }
                if (loading) {
                    listContainerVisibility = 8;
                }
                else {
                    listContainerVisibility = 0;
                }
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableFlag emptyFlag = null;
                if (fragment != null) {
                    emptyFlag = fragment.isEmpty();
                }
                this.updateRegistration(1, emptyFlag);
                final boolean empty = emptyFlag != null && emptyFlag.get();
                if ((dirtyFlags & 0x1AL) != 0x0L) {
                    if (empty) {
                        dirtyFlags |= 256L;
                    }
                    else {
                        dirtyFlags |= 128L;
                    }
                }
                // An empty result shows actionButton. Otherwise it is INVISIBLE (4), hidden but
                // still taking up its space.
                if (empty) {
                    actionButtonVisibility = 0;
                }
                else {
                    actionButtonVisibility = 4;
                }
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableFlag canRedeemFlag = null;
                if (fragment != null) {
                    canRedeemFlag = fragment.canRedeem();
                }
                this.updateRegistration(2, canRedeemFlag);
                final boolean canRedeem = canRedeemFlag != null && canRedeemFlag.get();
                if ((dirtyFlags & 0x1CL) != 0x0L) {
                    if (canRedeem) {
                        dirtyFlags |= 0x40;
                    }
                    else {
                        dirtyFlags |= 0x20;
                    }
                }
                // cardView works the same way: VISIBLE when canRedeem holds, INVISIBLE otherwise,
                // including when there is no fragment.
                if (canRedeem) {
                    cardViewVisibility = 0;
                }
                else {
                    cardViewVisibility = 4;
                }
            }
        }
        if ((0x19L & dirtyFlags) != 0x0L) {
            this.contentView.setVisibility(contentVisibility);
            this.listContainer.setVisibility(listContainerVisibility);
        }
        if ((0x1AL & dirtyFlags) != 0x0L) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            this.cardView.setVisibility(cardViewVisibility);
        }
        // Listeners are attached only on a full rebind and are not changed afterwards.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            ClickBindings.setOnClick(this.primaryButton, this.onFirstClickListener);
            ClickBindings.setOnClick(this.secondaryButton, this.onSecondClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Source id 1 comes from primaryButton and 2 from secondaryButton. The fragment is read at
        // click time, so clicks go to whichever fragment is current; with none set, a click does
        // nothing.
        switch (sourceId) {
            case 1: {
                final OnboardingRedemptionFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onContinue();
                    return;
                }
                return;
            }
            case 2: {
                final OnboardingRedemptionFragment fragment2 = this.fragment;
                if (fragment2 != null) {
                    fragment2.openRedemptionInstructions();
                }
            }
        }
    }
}
