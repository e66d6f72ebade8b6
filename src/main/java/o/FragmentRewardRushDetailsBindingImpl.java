/*
 * Binds the reward rush details layout to its fragment. The constructor collects 29 views into an
 * array and passes them to the base class, then invalidateAll marks everything dirty so a first
 * rebind is requested. Later, setFragment and changes in the four observed values (isWinner,
 * rewardTitle, rewardSubtitle, isHighlighted) each set their own bit in mDirtyFlags under the
 * instance lock. executeBindings takes and clears those bits in one step, reads only the values
 * whose bits are set, and writes only to the views that depend on them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.RewardRushDetailsFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public class FragmentRewardRushDetailsBindingImpl extends FragmentRewardRushDetailsBinding {

    /**
     * There are no included layouts, so mapBindings gets null for this argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. It covers slots 5 to 28; slot 0 is the root
     * and slots 1 to 4 are absent from this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rr_details_title, 5);
        sViewsWithIds.put(R.id.rr_details_subtitle, 6);
        sViewsWithIds.put(R.id.rr_details_win_up_to, 7);
        sViewsWithIds.put(R.id.rr_details_info_box, 8);
        sViewsWithIds.put(R.id.rr_details_button_loading_dots, 9);
        sViewsWithIds.put(R.id.tick_image_rr_details, 10);
        sViewsWithIds.put(R.id.registered_rr_text, 11);
        sViewsWithIds.put(R.id.registered_rr_desc_text, 12);
        sViewsWithIds.put(R.id.rr_details_divider2, 13);
        sViewsWithIds.put(R.id.what_is_rr_text, 14);
        sViewsWithIds.put(R.id.rr_details_description, 15);
        sViewsWithIds.put(R.id.rr_details_divider3, 16);
        sViewsWithIds.put(R.id.rewarr_text, 17);
        sViewsWithIds.put(R.id.rr_details_subtitle2, 18);
        sViewsWithIds.put(R.id.rr_details_rewards_box, 19);
        sViewsWithIds.put(R.id.first_place_box_text, 20);
        sViewsWithIds.put(R.id.second_place_box_text, 21);
        sViewsWithIds.put(R.id.third_place_box_text, 22);
        sViewsWithIds.put(R.id.fourth_place_box_text, 23);
        sViewsWithIds.put(R.id.fifth_place_box_text, 24);
        sViewsWithIds.put(R.id.next_5_players_box, 25);
        sViewsWithIds.put(R.id.next_10_players_box, 26);
        sViewsWithIds.put(R.id.next_80_players_box, 27);
        sViewsWithIds.put(R.id.next_100_players_box, 28);
    }

    private final ScrollView mboundView0;

    /**
     * Slot count 29 matches the highest index, 28, plus one.
     */
    public FragmentRewardRushDetailsBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentRewardRushDetailsBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed values; it matches the cases 0 to 3 that onFieldChange
        // handles.
        super(bindingComponent, root, 4
                , (getThemeResId) bindings[1]
                , (setShortcut) bindings[24]
                , (setShortcut) bindings[20]
                , (setShortcut) bindings[23]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[4]
                , (setShortcut) bindings[28]
                , (setShortcut) bindings[26]
                , (setShortcut) bindings[25]
                , (setShortcut) bindings[27]
                , (setShortcut) bindings[12]
                , (setShortcut) bindings[11]
                , (setShortcut) bindings[17]
                , (AnimationHolder) bindings[9]
                , (setShortcut) bindings[15]
                , (SimpleView) bindings[13]
                , (SimpleView) bindings[16]
                , (onInitializeAccessibilityNodeInfo) bindings[8]
                , (RewardsBox) bindings[19]
                , (setShortcut) bindings[6]
                , (setShortcut) bindings[18]
                , (setShortcut) bindings[5]
                , (setShortcut) bindings[7]
                , (onInitializeAccessibilityNodeInfo) bindings[3]
                , (setShortcut) bindings[21]
                , (setShortcut) bindings[22]
                , (getThemeResId) bindings[10]
                , (setShortcut) bindings[14]
        );
        // Clears the tags on the views this binding writes to, including the root below, after
        // they have been found.
        this.loadingAnimation.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.infoBox.setTag(null);
        // The root tag is set before invalidateAll so that the rebind it requests acts on a fully
        // wired binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 5 (0x20) is needed. Every mask tested in executeBindings includes it, so a
            // full rebind refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock means a bit set on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setFragment(RewardRushDetailsFragment Fragment) {
        detailsFragment = Fragment;
        synchronized (this) {
            // Bit 4 (0x10) is part of every mask in executeBindings, so a new fragment, or null,
            // makes all four values be read again.
            mDirtyFlags |= 0x10L;
        }
        // The property id 58 is the same id the push notification binding uses in its setFragment.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passes along with each observable, 0
        // to 3. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIsWinner((hasDependencies<Boolean>) object, fieldId);
            case 1:
                return onChangeRewardTitle((hasDependencies<String>) object, fieldId);
            case 2:
                return onChangeRewardSubtitle((hasDependencies<String>) object, fieldId);
            case 3:
                return onChangeHighlighted((hasDependencies<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsWinner(hasDependencies<Boolean> isWinner, int fieldId) {
        // Only fieldId 0 marks a change. Any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRewardTitle(hasDependencies<String> rewardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRewardSubtitle(hasDependencies<String> rewardSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHighlighted(hasDependencies<Boolean> highlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment is read once into a local so that every lookup in this pass sees the same
        // instance.
        com.brisania.lr_android.ui.rooms.RewardRushDetailsFragment fragment = detailsFragment;
        boolean isWinner;
        java.lang.String rewardSubtitleGetValue;
        int highlightedVisibility;
        int infoBoxVisibility;
        java.lang.String rewardTitleGetValue;

        // 0x3f covers all six bits. When none is set, the else branch gives every value its
        // default and none of the view updates below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is bits 0, 4 and 5: the isWinner value is read again when it changes, when the
            // fragment is replaced, or on a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                hasDependencies<java.lang.Boolean> isWinnerGet = null;
                if (fragment != null) {
                    // read fragment.isWinner
                    isWinnerGet = fragment.getIsWinner();
                }
                // Passes slot 0 and the current observable, or null if there is no fragment. This
                // is the same slot onFieldChange switches on.
                RemoteActionCompatParcelizer(0, isWinnerGet);
                // safeUnbox turns a null Boolean into false, so a missing fragment or an empty
                // observable leaves the views disabled.
                isWinner = ViewDataBinding.safeUnbox(isWinnerGet != null ? isWinnerGet.get() : null);
            } else {
                isWinner = false;
            }

            // 0x32 is bits 1, 4 and 5, so the title is read again on its own change, a new
            // fragment, or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                hasDependencies<java.lang.String> rewardTitleGet = null;
                if (fragment != null) {
                    // read fragment.rewardTitle
                    rewardTitleGet = fragment.getRewardTitle();
                }
                RemoteActionCompatParcelizer(1, rewardTitleGet);
                if (rewardTitleGet != null) {
                    rewardTitleGetValue = rewardTitleGet.get();
                } else {
                    rewardTitleGetValue = null;
                }
            } else {
                rewardTitleGetValue = null;
            }

            // 0x34 is bits 2, 4 and 5, for the subtitle.
            if ((dirtyFlags & 0x34L) != 0) {
                hasDependencies<java.lang.String> rewardSubtitleGet = null;
                if (fragment != null) {
                    // read fragment.rewardSubtitle
                    rewardSubtitleGet = fragment.getRewardSubtitle();
                }
                RemoteActionCompatParcelizer(2, rewardSubtitleGet);
                if (rewardSubtitleGet != null) {
                    rewardSubtitleGetValue = rewardSubtitleGet.get();
                } else {
                    rewardSubtitleGetValue = null;
                }
            } else {
                rewardSubtitleGetValue = null;
            }

            // 0x38 is bits 3, 4 and 5. Example: highlighted true gives visibility 0 (VISIBLE) to
            // the texts and 8 (GONE) to the info box.
            long highlightedFlags = dirtyFlags & 0x38L;
            if (highlightedFlags != 0) {
                hasDependencies<java.lang.Boolean> highlightedGet = null;
                if (fragment != null) {
                    // read fragment.isHighlighted
                    highlightedGet = fragment.isHighlighted();
                }
                RemoteActionCompatParcelizer(3, highlightedGet);
                boolean highlightedGetValue = ViewDataBinding.safeUnbox(highlightedGet != null ? highlightedGet.get() : null);
                if (highlightedFlags != 0) {
                    dirtyFlags |= highlightedGetValue ? 0x280L : 0x140L;
                }
                // highlighted: buttons shown, info box hidden; otherwise the reverse
                highlightedVisibility = 8;
                infoBoxVisibility = highlightedGetValue ? 8 : 0;
                if (highlightedGetValue) {
                    highlightedVisibility = 0;
                }
            } else {
                // These defaults are never applied, because the setVisibility block below is
                // guarded by the same 0x38 mask.
                highlightedVisibility = 0;
                infoBoxVisibility = 0;
            }
        } else {
            isWinner = false;
            highlightedVisibility = 0;
            infoBoxVisibility = 0;
            rewardSubtitleGetValue = null;
            rewardTitleGetValue = null;
        }
        // Each view update below uses the same mask as the read above it, so a view is written
        // only when its source value was read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            // The image comes from rewardTitleGetValue, with a placeholder drawable taken from the
            // view's context.
            BindingAdapters.loadImage(this.loadingAnimation, rewardTitleGetValue, r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI.fz_(this.loadingAnimation.getContext(), R.drawable.loadin_anim), null, 0, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Both text views get the same subtitle string.
            resolveGravity.DB_(this.titleText, rewardSubtitleGetValue);
            resolveGravity.DB_(this.subtitleText, rewardSubtitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The enabled state follows isWinner; when it is false or null, both views are
            // disabled.
            this.titleText.setEnabled(isWinner);
            this.subtitleText.setEnabled(isWinner);
        }
        // A change to isHighlighted alone (bit 3) updates the three visibilities and touches no
        // other view property.
        if ((dirtyFlags & 0x38L) != 0) {
            this.titleText.setVisibility(highlightedVisibility);
            this.subtitleText.setVisibility(highlightedVisibility);
            this.infoBox.setVisibility(infoBoxVisibility);
        }
    }
    // dirty flag: one bit per observed field (0-3), the fragment (4) and a full rebind (5)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
