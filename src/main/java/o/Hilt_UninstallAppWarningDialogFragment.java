/*
 * Concrete binding for the credit-earned layout. It shows five observable texts from a
 * TLCCreditEarnedFragment in five labels. Observable slots 0 to 4 each own one dirty bit (1, 2, 4,
 * 8, 16). Setting the fragment sets bit 32 and invalidateAll sets bit 64, and both of these bits
 * are in every label's mask, so either one refreshes all five labels. executeBindings takes and
 * clears the bits, re-registers and reads only the observables whose mask matches, and writes only
 * those labels.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class Hilt_UninstallAppWarningDialogFragment extends Hilt_TLCCreditsInfoDialogFragment {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps view ids to slots 6 to 8; slots 0 to 5 are tagged views (root, headline, primary,
     * earned body, secondary, detail).
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    // Bits 1-16: observed texts, bit 32: fragment, bit 64: full rebind.
    private long dirtyFlags;
    private final ContainerLayout rootLayout;
    private final LabelView headlineLabel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.onboarding_completion_credit_container, 6);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.onboarding_completion_credit_image_container, 7);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.onboarding_completion_credit_earned_title, 8);
    }

    public Hilt_UninstallAppWarningDialogFragment(BindingComponent bindingComponent, View view) {
        // Nine slots: six tagged views plus three id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private Hilt_UninstallAppWarningDialogFragment(BindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 5 matches the five updateRegistration slots, 0 to 4, used in
        // executeBindings.
        super(bindingComponent, view, 5, (ContainerLayout) bindings[6], (LabelView) bindings[2], (LabelView) bindings[8], (ContainerLayout) bindings[7], (LabelView) bindings[3], (LabelView) bindings[4], (LabelView) bindings[5]);
        // All bits are set until invalidateAll() narrows the flags to the full-rebind bit.
        this.dirtyFlags = -1L;
        ContainerLayout containerLayout = (ContainerLayout) bindings[0];
        this.rootLayout = containerLayout;
        containerLayout.setTag(null);
        LabelView labelView = (LabelView) bindings[1];
        this.headlineLabel = labelView;
        labelView.setTag(null);
        this.primaryLabel.setTag(null);
        this.earnedBodyLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.detailLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 appears in each mask 97, 98, 100, 104 and 112, so every label is refetched
            // and rewritten.
            this.dirtyFlags = 64L;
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
    public void setFragment(com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditEarnedFragment tLCCreditEarnedFragment) {
        this.fragment = tLCCreditEarnedFragment;
        synchronized (this) {
            // Bit 32 is also in every mask, so a new fragment moves all five registrations and
            // refreshes all five labels.
            this.dirtyFlags |= 32;
        }
        // 58 is the id setVariable maps to this fragment.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to handler: 0 earned title (primary), 1 earned body, 2 disclaimer (detail), 3
        // credits text (headline), 4 redeem body text (secondary).
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onSecondaryTextChanged((androidx.databinding.ObservableField) object, fieldId);
                    }
                    return onHeadlineTextChanged((androidx.databinding.ObservableField) object, fieldId);
                }
                return onDetailTextChanged((androidx.databinding.ObservableField) object, fieldId);
            }
            return onEarnedBodyTextChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return onPrimaryTextChanged((androidx.databinding.ObservableField) object, fieldId);
    }

    private boolean onPrimaryTextChanged(androidx.databinding.ObservableField<String> observable, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onEarnedBodyTextChanged(androidx.databinding.ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onDetailTextChanged(androidx.databinding.ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onHeadlineTextChanged(androidx.databinding.ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryTextChanged(androidx.databinding.ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        String primaryText;
        String earnedBodyText;
        CharSequence detailText;
        String headlineText;
        synchronized (this) {
            // Takes a snapshot and clears under the lock, so changes that arrive during this pass
            // are kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditEarnedFragment tLCCreditEarnedFragment = this.fragment;
        String secondaryText = null;
        // 127 is all seven bits. When none is set, the else branch nulls every text and no label
        // is written.
        if ((flags & 127) != 0) {
            // 97 is 1 + 32 + 64: the primary bit plus the fragment and full-rebind bits. The other
            // masks follow the same pattern, for example 100 is 4 + 32 + 64. Example: if only the
            // disclaimer changed, flags is 4, only mask 100 matches, and only detailLabel is
            // refetched and rewritten.
            if ((flags & 97) != 0) {
                androidx.databinding.ObservableField<String> primary = tLCCreditEarnedFragment != null ? tLCCreditEarnedFragment.getEarnedTitle() : null;
                // Re-points slot 0 at the current fragment's observable, so its later changes
                // reach onPrimaryTextChanged.
                updateRegistration(0, primary);
                primaryText = primary != null ? primary.get() : null;
            } else {
                primaryText = null;
            }
            if ((flags & 98) != 0) {
                androidx.databinding.ObservableField<String> earnedBody = tLCCreditEarnedFragment != null ? tLCCreditEarnedFragment.getEarnedBodyText() : null;
                updateRegistration(1, earnedBody);
                earnedBodyText = earnedBody != null ? earnedBody.get() : null;
            } else {
                earnedBodyText = null;
            }
            if ((flags & 100) != 0) {
                androidx.databinding.ObservableField<CharSequence> detail = tLCCreditEarnedFragment != null ? tLCCreditEarnedFragment.getDisclaimer() : null;
                updateRegistration(2, detail);
                detailText = detail != null ? detail.get() : null;
            } else {
                detailText = null;
            }
            // Headline reads getCreditsText and is registered in slot 3, matching
            // onHeadlineTextChanged's bit 8.
            if ((flags & 104) != 0) {
                androidx.databinding.ObservableField<String> headline = tLCCreditEarnedFragment != null ? tLCCreditEarnedFragment.getCreditsText() : null;
                updateRegistration(3, headline);
                headlineText = headline != null ? headline.get() : null;
            } else {
                headlineText = null;
            }
            // Secondary reads getRedeemBodyText; secondaryText stays null when the observable is
            // null.
            if ((flags & 112) != 0) {
                androidx.databinding.ObservableField<String> secondary = tLCCreditEarnedFragment != null ? tLCCreditEarnedFragment.getRedeemBodyText() : null;
                updateRegistration(4, secondary);
                if (secondary != null) {
                    secondaryText = secondary.get();
                }
            }
        } else {
            secondaryText = null;
            primaryText = null;
            headlineText = null;
            earnedBodyText = null;
            detailText = null;
        }
        // Each setter uses the same mask as its fetch, so a label is never written with a value
        // that was not read in this pass.
        if ((flags & 104) != 0) {
            TextViewBindingAdapter.setText(this.headlineLabel, headlineText);
        }
        if ((flags & 97) != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, primaryText);
        }
        if ((flags & 98) != 0) {
            TextViewBindingAdapter.setText(this.earnedBodyLabel, earnedBodyText);
        }
        if ((flags & 112) != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, secondaryText);
        }
        if ((flags & 100) != 0) {
            TextViewBindingAdapter.setText(this.detailLabel, detailText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditEarnedFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
