/*
 * Keeps a redemption-details screen in step with fourteen observable values and two click actions
 * taken from one fragment. Each observable reports changes through onFieldChange, which ORs one
 * bit per slot into mDirtyFlags, while setFragment and invalidateAll set the higher control bits
 * and request a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * and re-registers only the observables whose bits are set, turns each flag into VISIBLE or GONE,
 * and writes the results to the views. Clicks come back through onBindingClick by listener id and
 * go to whatever fragment is current at that moment.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.rewarded_play.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Generated binding for the redemption details layout. Bits 0x1 to 0x2000 of mDirtyFlags each
 * stand for one observed value, 0x4000 for a new fragment and 0x8000 for a full invalidation.
 * Every re-read mask below includes 0xC000, so a new fragment or invalidateAll refreshes every
 * view.
 * Its observed slots are RedemptionDetailsFragment's fourteen observables, paired by type and order
 * (no file names the pairing): the seven tile flags show the seven tile containers, the title and
 * subtitle show in titleText/descriptionText, the points in the points label (selectedView), the
 * rewards, details and card contents drive the archive button, the scroll view and the points label,
 * and loadingFlag the progress view. Click 1 (moveRewardButton) is toggleArchived, click 2 (the
 * floating button) openInstructions.
 */
public class RedemptionDetailsBinding extends DataBindingBase implements BindingClickListener.Listener {

    /**
     * Passed to mapBindings as the include table; null means the layout has no included layouts to
     * bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that only need to be found by id; the
     * static block fills it before any instance exists.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // bottom_space is found by id and lands in bindings[16], which the constructor hands to
        // the base class as its first view argument.
        sViewsWithIds.put(R.id.bottom_space, 16);
    }

    // views
    private final RootLayout rootLayout;
    /**
     * Held here rather than by the base class; it comes from bindings[6] and its visibility
     * follows getShowDetailsContent, observable slot 9.
     */
    private final ScrollView scrollView;
    // listeners
    private final View.OnClickListener redeemClickListener;
    /**
     * Both listeners are BindingClickListener instances that call back into onBindingClick with
     * their id: id 1 (redeemClickListener) is set on moveRewardButton and calls toggleArchived,
     * and id 2 (archiveClickListener) is set on archiveButton and calls openInstructions.
     */
    private final View.OnClickListener archiveClickListener;
    // Dirty flag value to signal that at least one bindable has been changed
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /**
     * Public entry point: maps the inflated view tree into a 17-element array, indices 0 to 16,
     * and passes it to the private constructor.
     */
    public RedemptionDetailsBinding(BindingComponent bindingComponent, View root) {
        // The count 17 must match the highest index read below, 16, plus one; a smaller count
        // would leave bindings[16] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the mapped array, hands most views to the base class by index, keeps the root and the
     * scroll view itself, and leaves the binding fully dirty.
     */
    private RedemptionDetailsBinding(BindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 14 is the number of observable slots, 0 to 13, which updateRegistration and
        // onFieldChange use as localFieldId.
        super(bindingComponent, root, 14
                , (View) bindings[16]
                , (FloatingActionButton) bindings[15]
                , (androidx.fragment.app.FragmentContainerView) bindings[14]
                , (androidx.fragment.app.FragmentContainerView) bindings[12]
                , (androidx.fragment.app.FragmentContainerView) bindings[13]
                , (androidx.fragment.app.FragmentContainerView) bindings[11]
                , (LabelView) bindings[7]
                , (androidx.fragment.app.FragmentContainerView) bindings[10]
                , (androidx.fragment.app.FragmentContainerView) bindings[8]
                , (LabelView) bindings[9]
                , (ProgressView) bindings[2]
                , (IconView) bindings[3]
                , (LabelView) bindings[4]
                , (LabelView) bindings[5]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
        // Index 0 is the root; its tag is cleared once mapped, as is each bound view's tag below.
        this.rootLayout = (RootLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[6];
        this.scrollView.setTag(null);
        this.archiveButton.setTag(null);
        this.visibleView.setTag(null);
        this.checkedView.setTag(null);
        this.ownedView.setTag(null);
        this.moveRewardButton.setTag(null);
        this.enabledView.setTag(null);
        this.readyView.setTag(null);
        this.redeemedView.setTag(null);
        this.loadingView.setTag(null);
        this.rewardImage.setTag(null);
        this.selectedView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.progressView.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        redeemClickListener = new BindingClickListener(this, 1);
        // Click ids are arbitrary but must match the case labels in onBindingClick; changing one
        // without the other silently drops the click.
        archiveClickListener = new BindingClickListener(this, 2);
        // Sets only the 0x8000 bit, so the first executeBindings refreshes every view and also
        // installs the click listeners, which nothing else does.
        invalidateAll();
    }

    /**
     * Inflates fragment_redemption_details with the default binding component; the cast holds only
     * while that layout produces this binding class.
     */
    public static RedemptionDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RedemptionDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redemption_details,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending slot bits; none are lost, because
            // 0x8000 is part of every re-read mask and already forces each block to run.
            mDirtyFlags = 0x8000L;
        }
        // Schedules a pass instead of binding at once, so several invalidations before the next
        // frame collapse into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any invalidation or observed change until executeBindings clears the
            // flags; the all-ones field start is overwritten by invalidateAll in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(com.brisania.lr_android.ui.rooms.RedemptionDetailsFragment Fragment) {
        // Stored before the flag is set, so a pass started by this call, or a concurrent one,
        // reads the new fragment rather than the old one.
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x4000 makes every slot re-read and re-registered against the new fragment's
            // observables, but unlike 0x8000 it does not reinstall the click listeners; those read
            // this.fragment at click time, so they need no refresh.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies property id 58 to listeners on this binding before the rebind is requested.
        notifyPropertyChanged(58);
        // Uses the base-class rebind so the view update happens on the next pass and not inside
        // this setter.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the fragment variable is accepted; any other id returns false so the caller can
        // tell the layout has no such variable.
        if (com.brisania.rewarded_play.BR.fragment == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.RedemptionDetailsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the two
        // numberings must stay aligned; the casts rely on slots 4, 8 and 11 holding LiveValue and
        // the rest LiveBoolean.
        switch (localFieldId) {
            case 0:
                return onChangeIsReady((LiveBoolean) object, fieldId);
            case 1:
                return onChangeIsSelected((LiveBoolean) object, fieldId);
            case 2:
                return onChangeIsExpanded((LiveBoolean) object, fieldId);
            case 3:
                return onChangeIsEnabled((LiveBoolean) object, fieldId);
            case 4:
                return onChangeRewardName((LiveValue) object, fieldId);
            case 5:
                return onChangeIsLoading((LiveBoolean) object, fieldId);
            case 6:
                return onChangeCustomAction((LiveBoolean) object, fieldId);
            case 7:
                return onChangeIsVisible((LiveBoolean) object, fieldId);
            case 8:
                return onChangeRewardTitle((LiveValue) object, fieldId);
            case 9:
                return onChangeIsBusy((LiveBoolean) object, fieldId);
            case 10:
                return onChangeIsRedeemed((LiveBoolean) object, fieldId);
            case 11:
                return onChangeRewardDescription((LiveValue) object, fieldId);
            case 12:
                return onChangeIsOwned((LiveBoolean) object, fieldId);
            case 13:
                return onChangeLoadingFlag((LiveBoolean) object, fieldId);
        }
        // An unknown slot changes no flag and reports false.
        return false;
    }

    /**
     * Slot 0, bit 0x1; the observable is whatever isSweepstakes returns and it drives readyView's
     * visibility. Only fieldId 0, a change of the value as a whole, marks the slot dirty; any
     * other property id returns false and leaves the flags alone.
     */
    private boolean onChangeIsReady(LiveBoolean IsReady, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2; fed by getShowCardContent and drives selectedView's visibility.
     */
    private boolean onChangeIsSelected(LiveBoolean IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4; fed by getShowRewardsContent and drives archiveButton's visibility.
     */
    private boolean onChangeIsExpanded(LiveBoolean IsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8; fed by isWinner and drives enabledView's visibility.
     */
    private boolean onChangeIsEnabled(LiveBoolean IsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10; fed by getTitleLiveData and supplies titleText's text.
     */
    private boolean onChangeRewardName(LiveValue<String> RewardName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20; fed by isOtherPrize and drives loadingView's visibility.
     */
    private boolean onChangeIsLoading(LiveBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40; fed by isStatusThirteen and drives checkedView's visibility.
     */
    private boolean onChangeCustomAction(LiveBoolean CustomAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80; fed by getHasGiftCardToken and drives visibleView's visibility.
     */
    private boolean onChangeIsVisible(LiveBoolean IsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100; fed by getPointsLiveData and supplies selectedView's text.
     */
    private boolean onChangeRewardTitle(LiveValue<String> RewardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200; fed by getShowDetailsContent and drives scrollView's visibility.
     */
    private boolean onChangeIsBusy(LiveBoolean IsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400; fed by getHasGiftCardUrl and drives redeemedView's visibility.
     */
    private boolean onChangeIsRedeemed(LiveBoolean IsRedeemed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800; fed by getSubtitleLiveData and supplies descriptionText's text.
     */
    private boolean onChangeRewardDescription(LiveValue<String> RewardDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000; fed by getHasInstructions and drives ownedView's visibility.
     */
    private boolean onChangeIsOwned(LiveBoolean IsOwned, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000; fed by getLoadingFlag and drives progressView's visibility.
     */
    private boolean onChangeLoadingFlag(LiveBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the dirty observables into locals, then writes to each
     * view whose mask matches, so views are touched only when their inputs changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change arriving during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0 or null; 0 equals View.VISIBLE, so a visibility local that is
        // never computed must never be applied.
        int fragmentIsCheckedConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = 0;
        java.lang.String fragmentRewardName = null;
        com.brisania.lr_android.ui.rooms.RedemptionDetailsFragment fragment = this.fragment;
        int fragmentIsEnabledUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = 0;
        int fragmentIsLoadingUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = 0;
        java.lang.String fragmentRewardTitle = null;
        int fragmentIsOwnedUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = 0;
        int fragmentIsReadyUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = 0;
        int fragmentIsBusyConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = 0;
        int fragmentIsExpandedIsCustomActionConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = 0;
        int fragmentIsRedeemedConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = 0;
        int fragmentIsVisibleUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = 0;
        java.lang.String fragmentRewardDescription = null;
        int fragmentIsSelectedConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = 0;
        int fragmentLoadingFlagVisibility = 0;

        // 0xFFFF covers the fourteen slot bits and both control bits; with none set, nothing is
        // read.
        if ((dirtyFlags & 0xFFFFL) != 0L) {

            // Example: only the isSweepstakes value changed, so dirtyFlags is 0x1; 0x1 & 0xC001 is
            // non-zero, this block runs and readyView is updated, while the other blocks see a
            // zero result and are skipped.
            if ((dirtyFlags & 0xC001L) != 0L) {
                LiveBoolean fragmentIsReady = null;
                // With no fragment, the slot is registered with null and the flag reads false, so
                // the view becomes GONE; each later block handles a null fragment the same way.
                if (fragment != null) {
                    fragmentIsReady = fragment.isSweepstakes();
                }
                // Re-points slot 0 at the observable just fetched, so later changes to it come
                // back as onFieldChange with localFieldId 0.
                updateRegistration(0, fragmentIsReady);

                boolean fragmentIsReadyGet = false;
                if (fragmentIsReady != null) {
                    fragmentIsReadyGet = fragmentIsReady.get();
                }
                // marks which visibility branch was taken; these high bits are not read again
                if ((dirtyFlags & 0xC001L) != 0L) {
                    dirtyFlags |= fragmentIsReadyGet ? 0x200000000L : 0x100000000L;
                }
                // Example: a true value gives View.VISIBLE and false gives View.GONE, never
                // INVISIBLE, so a hidden view takes no layout space.
                fragmentIsReadyUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = fragmentIsReadyGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xC002L) != 0L) {
                LiveBoolean fragmentIsSelected = null;
                if (fragment != null) {
                    fragmentIsSelected = fragment.getShowCardContent();
                }
                updateRegistration(1, fragmentIsSelected);

                boolean fragmentIsSelectedGet = false;
                if (fragmentIsSelected != null) {
                    fragmentIsSelectedGet = fragmentIsSelected.get();
                }
                if ((dirtyFlags & 0xC002L) != 0L) {
                    dirtyFlags |= fragmentIsSelectedGet ? 0x20000000L : 0x10000000L;
                }
                fragmentIsSelectedConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = fragmentIsSelectedGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xC004L) != 0L) {
                LiveBoolean fragmentIsExpanded = null;
                if (fragment != null) {
                    fragmentIsExpanded = fragment.getShowRewardsContent();
                }
                updateRegistration(2, fragmentIsExpanded);

                boolean fragmentIsExpandedGet = false;
                if (fragmentIsExpanded != null) {
                    fragmentIsExpandedGet = fragmentIsExpanded.get();
                }
                if ((dirtyFlags & 0xC004L) != 0L) {
                    dirtyFlags |= fragmentIsExpandedGet ? 0x800000000L : 0x400000000L;
                }
                fragmentIsExpandedIsCustomActionConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = fragmentIsExpandedGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xC008L) != 0L) {
                LiveBoolean fragmentIsEnabled = null;
                if (fragment != null) {
                    fragmentIsEnabled = fragment.isWinner();
                }
                updateRegistration(3, fragmentIsEnabled);

                boolean fragmentIsEnabledGet = false;
                if (fragmentIsEnabled != null) {
                    fragmentIsEnabledGet = fragmentIsEnabled.get();
                }
                if ((dirtyFlags & 0xC008L) != 0L) {
                    dirtyFlags |= fragmentIsEnabledGet ? 0x2000000L : 0x1000000L;
                }
                fragmentIsEnabledUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = fragmentIsEnabledGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xC010L) != 0L) {
                LiveValue<java.lang.String> fragmentRewardName1 = null;
                if (fragment != null) {
                    fragmentRewardName1 = fragment.getTitleLiveData();
                }
                updateRegistration(4, fragmentRewardName1);

                // A null observable leaves the text null, and setText then shows an empty label.
                if (fragmentRewardName1 != null) {
                    fragmentRewardName = fragmentRewardName1.get();
                }
            }

            if ((dirtyFlags & 0xC020L) != 0L) {
                LiveBoolean fragmentIsLoading = null;
                if (fragment != null) {
                    fragmentIsLoading = fragment.isOtherPrize();
                }
                updateRegistration(5, fragmentIsLoading);

                boolean fragmentIsLoadingGet = false;
                if (fragmentIsLoading != null) {
                    fragmentIsLoadingGet = fragmentIsLoading.get();
                }
                if ((dirtyFlags & 0xC020L) != 0L) {
                    dirtyFlags |= fragmentIsLoadingGet ? 0x20000L : 0x10000L;
                }
                fragmentIsLoadingUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = fragmentIsLoadingGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xC040L) != 0L) {
                LiveBoolean fragmentIsChecked = null;
                if (fragment != null) {
                    fragmentIsChecked = fragment.isStatusThirteen();
                }
                updateRegistration(6, fragmentIsChecked);

                boolean fragmentIsCheckedGet = false;
                if (fragmentIsChecked != null) {
                    fragmentIsCheckedGet = fragmentIsChecked.get();
                }
                if ((dirtyFlags & 0xC040L) != 0L) {
                    dirtyFlags |= fragmentIsCheckedGet ? 0x800000L : 0x400000L;
                }
                fragmentIsCheckedConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = fragmentIsCheckedGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xC080L) != 0L) {
                LiveBoolean fragmentIsVisible = null;
                if (fragment != null) {
                    fragmentIsVisible = fragment.getHasGiftCardToken();
                }
                updateRegistration(7, fragmentIsVisible);

                boolean fragmentIsVisibleGet = false;
                if (fragmentIsVisible != null) {
                    fragmentIsVisibleGet = fragmentIsVisible.get();
                }
                if ((dirtyFlags & 0xC080L) != 0L) {
                    dirtyFlags |= fragmentIsVisibleGet ? 0x8000000L : 0x4000000L;
                }
                fragmentIsVisibleUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = fragmentIsVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xC100L) != 0L) {
                LiveValue<java.lang.String> fragmentRewardTitle1 = null;
                if (fragment != null) {
                    fragmentRewardTitle1 = fragment.getPointsLiveData();
                }
                updateRegistration(8, fragmentRewardTitle1);

                if (fragmentRewardTitle1 != null) {
                    fragmentRewardTitle = fragmentRewardTitle1.get();
                }
            }

            if ((dirtyFlags & 0xC200L) != 0L) {
                LiveBoolean fragmentIsBusy = null;
                if (fragment != null) {
                    fragmentIsBusy = fragment.getShowDetailsContent();
                }
                updateRegistration(9, fragmentIsBusy);

                boolean fragmentIsBusyGet = false;
                if (fragmentIsBusy != null) {
                    fragmentIsBusyGet = fragmentIsBusy.get();
                }
                if ((dirtyFlags & 0xC200L) != 0L) {
                    dirtyFlags |= fragmentIsBusyGet ? 0x200000L : 0x100000L;
                }
                fragmentIsBusyConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = fragmentIsBusyGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xC400L) != 0L) {
                LiveBoolean fragmentIsRedeemed = null;
                if (fragment != null) {
                    fragmentIsRedeemed = fragment.getHasGiftCardUrl();
                }
                updateRegistration(10, fragmentIsRedeemed);

                boolean fragmentIsRedeemedGet = false;
                if (fragmentIsRedeemed != null) {
                    fragmentIsRedeemedGet = fragmentIsRedeemed.get();
                }
                if ((dirtyFlags & 0xC400L) != 0L) {
                    dirtyFlags |= fragmentIsRedeemedGet ? 0x80000L : 0x40000L;
                }
                fragmentIsRedeemedConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = fragmentIsRedeemedGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xC800L) != 0L) {
                LiveValue<java.lang.String> fragmentRewardDescription1 = null;
                if (fragment != null) {
                    fragmentRewardDescription1 = fragment.getSubtitleLiveData();
                }
                updateRegistration(11, fragmentRewardDescription1);

                if (fragmentRewardDescription1 != null) {
                    fragmentRewardDescription = fragmentRewardDescription1.get();
                }
            }

            // Mask 0xD000 is the control bits 0xC000 plus this slot's bit 0x1000, following the
            // same pattern as the lower slots.
            if ((dirtyFlags & 0xD000L) != 0L) {
                LiveBoolean fragmentIsOwned = null;
                if (fragment != null) {
                    fragmentIsOwned = fragment.getHasInstructions();
                }
                updateRegistration(12, fragmentIsOwned);

                boolean fragmentIsOwnedGet = false;
                if (fragmentIsOwned != null) {
                    fragmentIsOwnedGet = fragmentIsOwned.get();
                }
                if ((dirtyFlags & 0xD000L) != 0L) {
                    dirtyFlags |= fragmentIsOwnedGet ? 0x2000000000L : 0x1000000000L;
                }
                fragmentIsOwnedUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone = fragmentIsOwnedGet ? View.VISIBLE : View.GONE;
            }

            // Mask 0xE000 is the control bits plus slot 13's bit 0x2000.
            if ((dirtyFlags & 0xE000L) != 0L) {
                LiveBoolean fragmentLoadingFlag = null;
                if (fragment != null) {
                    fragmentLoadingFlag = fragment.getLoadingFlag();
                }
                updateRegistration(13, fragmentLoadingFlag);

                boolean fragmentLoadingFlagGet = false;
                if (fragmentLoadingFlag != null) {
                    fragmentLoadingFlagGet = fragmentLoadingFlag.get();
                }
                if ((dirtyFlags & 0xE000L) != 0L) {
                    dirtyFlags |= fragmentLoadingFlagGet ? 0x80000000L : 0x40000000L;
                }
                fragmentLoadingFlagVisibility = fragmentLoadingFlagGet ? View.VISIBLE : View.GONE;
            }
        }
        // Each write below uses the same mask as the block that computed its local, so a view
        // changes only when that local was actually set this pass.
        if ((dirtyFlags & 0xC200L) != 0L) {
            this.scrollView.setVisibility(fragmentIsBusyConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone);
        }
        // Only a full invalidation installs the listeners; in practice that means the
        // constructor's invalidateAll, so they are set once per binding.
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Both buttons go through the debounced adapter rather than setOnClickListener.
            ViewBindingAdapters.setDebouncedClickListener(this.archiveButton, this.archiveClickListener);
            ViewBindingAdapters.setDebouncedClickListener(this.moveRewardButton, this.redeemClickListener);
        }
        if ((dirtyFlags & 0xC004L) != 0L) {
            this.archiveButton.setVisibility(fragmentIsExpandedIsCustomActionConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone);
        }
        if ((dirtyFlags & 0xC080L) != 0L) {
            this.visibleView.setVisibility(fragmentIsVisibleUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone);
        }
        if ((dirtyFlags & 0xC040L) != 0L) {
            this.checkedView.setVisibility(fragmentIsCheckedConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone);
        }
        if ((dirtyFlags & 0xD000L) != 0L) {
            this.ownedView.setVisibility(fragmentIsOwnedUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone);
        }
        if ((dirtyFlags & 0xC002L) != 0L) {
            // selectedView takes its visibility from slot 1 here and its text from slot 8 further
            // down, so the two masks update it independently.
            this.selectedView.setVisibility(fragmentIsSelectedConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone);
        }
        if ((dirtyFlags & 0xC008L) != 0L) {
            this.enabledView.setVisibility(fragmentIsEnabledUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone);
        }
        if ((dirtyFlags & 0xC001L) != 0L) {
            this.readyView.setVisibility(fragmentIsReadyUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone);
        }
        if ((dirtyFlags & 0xC400L) != 0L) {
            this.redeemedView.setVisibility(fragmentIsRedeemedConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone);
        }
        if ((dirtyFlags & 0xC020L) != 0L) {
            this.loadingView.setVisibility(fragmentIsLoadingUseVisibleAsDefaultBooleanConvertBooltoVisibilityBooleanColorVisibleGoneVisibleGone);
        }
        // The points text (slot 8) shows in the points label.
        if ((dirtyFlags & 0xC100L) != 0L) {
            TextViewBindingAdapter.setText(this.selectedView, fragmentRewardTitle);
        }
        if ((dirtyFlags & 0xC010L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, fragmentRewardName);
        }
        if ((dirtyFlags & 0xC800L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, fragmentRewardDescription);
        }
        // progressView's visibility comes from getLoadingFlag, slot 13, not from the observable
        // behind loadingView.
        if ((dirtyFlags & 0xE000L) != 0L) {
            this.progressView.setVisibility(fragmentLoadingFlagVisibility);
        }
    }

    @Override
    public final void onBindingClick(int callbackArg_0, View callbackArg_1) {
        // The id comes from the BindingClickListener created in the constructor; an id without a
        // case does nothing.
        switch (callbackArg_0) {
            case 1: {
                // The fragment is read at click time, so a fragment set after the listeners were
                // installed still receives the click.
                com.brisania.lr_android.ui.rooms.RedemptionDetailsFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                // With no fragment set, the click is dropped without error.
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleArchived();
                }
                break;
            }
            case 2: {
                com.brisania.lr_android.ui.rooms.RedemptionDetailsFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                // Same rule as id 1: openInstructions runs only while a fragment is set.
                if (fragmentJavaLangObjectNull) {
                    fragment.openInstructions();
                }
                break;
            }
        }

    }
}
