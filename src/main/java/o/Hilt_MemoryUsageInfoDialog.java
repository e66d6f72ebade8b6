/*
 * Concrete binding for the credit-not-earned layout. It shows two observable texts from a
 * TLCCreditNotEarnedFragment: body text in bodyLabel and credits text in headlineLabel. Setting
 * the fragment or changing either observable sets a bit in dirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the bits, re-registers the observables it needs and writes
 * text only to the labels whose bits are set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class Hilt_MemoryUsageInfoDialog extends Hilt_ExistingAppsPermissionModalFragment {
    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 hold the tagged root, headline
     * and body views, and slots 3 to 5 hold the id-only views.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    // Bit 1: body text, bit 2: headline text, bit 4: fragment, bit 8: full rebind.
    private long dirtyFlags;
    private final ContainerLayout rootLayout;
    private final LabelView headlineLabel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(com.brisania.rewarded_play.R.id.onboarding_completion_credit_container, 3);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.onboarding_completion_credit_image_container, 4);
        sparseIntArray.put(com.brisania.rewarded_play.R.id.onboarding_completion_not_earned_title, 5);
    }

    public Hilt_MemoryUsageInfoDialog(BindingComponent bindingComponent, View view) {
        // Six slots: three tagged views plus the three id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private Hilt_MemoryUsageInfoDialog(BindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 2 because two observables are registered, slot 0 for body and slot 1
        // for headline. bindings[2] is the body label and bindings[5] is the title.
        super(bindingComponent, view, 2, (ContainerLayout) bindings[3], (ContainerLayout) bindings[4], (LabelView) bindings[2], (LabelView) bindings[5]);
        // All bits are set until invalidateAll() narrows the flags to the full-rebind bit below.
        this.dirtyFlags = -1L;
        ContainerLayout containerLayout = (ContainerLayout) bindings[0];
        this.rootLayout = containerLayout;
        // Clears the binding tags mapBindings used to find the views, so they are not mistaken for
        // unbound views later.
        containerLayout.setTag(null);
        LabelView labelView = (LabelView) bindings[1];
        this.headlineLabel = labelView;
        labelView.setTag(null);
        this.bodyLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of both masks, 13 (1+4+8) and 14 (2+4+8), so the next executeBindings
            // refetches and rewrites both labels.
            this.dirtyFlags = 8L;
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
    public void setFragment(com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditNotEarnedFragment tLCCreditNotEarnedFragment) {
        this.fragment = tLCCreditNotEarnedFragment;
        synchronized (this) {
            // Bit 4 is also in both masks, so a new fragment refreshes both texts and moves both
            // registrations to its observables.
            this.dirtyFlags |= 4;
        }
        // 58 is the variable id that setVariable accepts for the fragment.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls in executeBindings: 0 is body text, 1 is
        // headline.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onHeadlineTextChanged((androidx.databinding.ObservableField) object, fieldId);
        }
        return onBodyTextChanged((androidx.databinding.ObservableField) object, fieldId);
    }

    private boolean onBodyTextChanged(androidx.databinding.ObservableField<CharSequence> observable, int fieldId) {
        // Only fieldId 0 marks the label dirty; other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onHeadlineTextChanged(androidx.databinding.ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        CharSequence bodyText;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives while
            // bindings run sets new bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditNotEarnedFragment tLCCreditNotEarnedFragment = this.fragment;
        String headlineText = null;
        // 15 covers every bit. Example: if only the headline observable changed, flags is 2; 13 &
        // 2 is 0, so the body is skipped, while 14 & 2 is nonzero, so only the headline is
        // refetched and set.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                androidx.databinding.ObservableField<CharSequence> body = tLCCreditNotEarnedFragment != null ? tLCCreditNotEarnedFragment.getBodyText() : null;
                // Points slot 0 at the current fragment's observable, so its later changes reach
                // onFieldChange.
                updateRegistration(0, body);
                bodyText = body != null ? body.get() : null;
            } else {
                bodyText = null;
            }
            if ((flags & 14) != 0) {
                androidx.databinding.ObservableField<String> headline = tLCCreditNotEarnedFragment != null ? tLCCreditNotEarnedFragment.getCreditsText() : null;
                updateRegistration(1, headline);
                if (headline != null) {
                    headlineText = headline.get();
                }
            }
        } else {
            bodyText = null;
        }
        if ((14 & flags) != 0) {
            TextViewBindingAdapter.setText(this.headlineLabel, headlineText);
        }
        // Uses the same mask as the fetch above, so bodyText is never written when it was not
        // read.
        if ((13 & flags) != 0) {
            TextViewBindingAdapter.setText(this.bodyLabel, bodyText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is rejected by returning false.
        if (58 == variableId) {
            setFragment((com.brisania.lr_android.ui.rooms.tiles.redemptions.credit.TLCCreditNotEarnedFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
