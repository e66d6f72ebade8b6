/*
 * Data-binding implementation for a recruit dev-tools screen: it maps the inflated layout into
 * view fields, holds three variables (a dev-tools fragment, an onboarding step fragment and a
 * RecruitViewModel), and copies their values into label views. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose masks match. The dev-tools fragment supplies four
 * observables registered in slots 0 to 3, so a change to one of them rebinds only its own label.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.tiles.recruits.RecruitDevToolsFragment;
import com.brisania.lr_android.ui.rooms.tiles.recruits.RecruitDevToolsGaps;
import com.brisania.lr_android.viewmodels.RecruitViewModel;
import com.google.android.material.button.MaterialButton;

public class RecruitDevToolsFragmentBindingImpl extends app.FragmentRecruitDevToolsBinding {

    private final ScrollView scrollView;

    private final LabelTextView recruitValueView;

    private final LabelTextView attributionActiveView;

    private final LabelTextView attributionEnabledView;

    private final LabelTextView attributionTrackedView;

    private final LabelTextView referrerValueView;

    private final LabelTextView shareCountView;

    private final LabelTextView shareValueView;

    private final LabelTextView routesValueView;

    private final LabelTextView inviteValueView;

    private final LabelTextView inviteLinkView;

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes

         = null;

    /**
     * Maps each layout id to its slot in the bindings array; slots 11 to 26 feed the base
     * binding's fields, while slots 0 to 10 are the views this class keeps.
     */
    private static final SparseIntArray sViewsWithIds

         = new SparseIntArray();

    static {

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.recruitment_data_title, 11);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.recruitment_data_layout, 12);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.textView2, 13);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.fakr_recruit_switch, 14);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.attribution_data_title, 15);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.attribution_data_layout, 16);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.set_referrer_title, 17);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.set_referrer_edit_text, 18);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.set_referrer_button, 19);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.share_progress_title, 20);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.share_progress_edit_text, 21);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.share_progress_button, 22);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.routes_title, 23);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.invite_details_button_recruit_dev, 24);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.recruit_progress_button_recruit_dev, 25);

        sViewsWithIds.put(com.brisania.rewarded_play.R.id.recruit_setup_button_recruit_dev, 26);

    }

    public RecruitDevToolsFragmentBindingImpl(BindingComponent bindingComponent, View root) {

        // mapBindings scans root into 27 slots, 0 through 26, covering both the tagged views kept
        // here and the id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));

    }

    private RecruitDevToolsFragmentBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {

        // 4 is the number of observable slots, 0 to 3, that executeBindings later fills with
        // updateRegistration; the casts must line up with the base constructor's parameter order.
        super(bindingComponent, root, 4, (LinearLayout) bindings[16], (LabelTextView) bindings[15], (ToggleSwitch) bindings[14],
                (MaterialButton) bindings[24],
                (MaterialButton) bindings[25],
                (MaterialButton) bindings[26], (ContentLayout) bindings[12],
                (LabelTextView) bindings[11], (LabelTextView) bindings[23], (MaterialButton) bindings[19],
                (InputField) bindings[18], (LabelTextView) bindings[17],
                (MaterialButton) bindings[22], (InputField) bindings[21],
                (LabelTextView) bindings[20], (LabelTextView) bindings[13]);

        this.scrollView = (ScrollView) bindings[0];

        // Clears the tag that mapBindings used to find this view; every kept view below is cleared
        // the same way.
        this.scrollView.setTag(null);

        this.recruitValueView = (LabelTextView) bindings[1];

        this.recruitValueView.setTag(null);

        this.attributionActiveView = (LabelTextView) bindings[10];

        this.attributionActiveView.setTag(null);

        this.attributionEnabledView = (LabelTextView) bindings[2];

        this.attributionEnabledView.setTag(null);

        this.attributionTrackedView = (LabelTextView) bindings[3];

        this.attributionTrackedView.setTag(null);

        this.referrerValueView = (LabelTextView) bindings[4];

        this.referrerValueView.setTag(null);

        this.shareCountView = (LabelTextView) bindings[5];

        this.shareCountView.setTag(null);

        this.shareValueView = (LabelTextView) bindings[6];

        this.shareValueView.setTag(null);

        this.routesValueView = (LabelTextView) bindings[7];

        this.routesValueView.setTag(null);

        this.inviteValueView = (LabelTextView) bindings[8];

        this.inviteValueView.setTag(null);

        this.inviteLinkView = (LabelTextView) bindings[9];

        this.inviteLinkView.setTag(null);

        // Tags root with this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);

        invalidateAll();

    }

    /**
     * Assigns 0x80 rather than OR-ing it in, because every mask in executeBindings includes 0x80;
     * the next pass therefore refreshes every view, and any narrower bits are already covered.
     */
    @Override

    public void invalidateAll() {

        synchronized(this) {

                mDirtyFlags = 0x80L;

        }

        requestRebind();

    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that clears it.
     */
    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    /**
     * Bit 0x10 appears in masks 0x91, 0x92, 0x94 and 0x98, so all four observable lookups rerun
     * and re-register against the new fragment; 58 is the id that setVariable routes here.
     */
    @Override

    public void setDevToolsFragment(@Nullable RecruitDevToolsFragment Fragment) {

        this.devToolsFragment = Fragment;

        synchronized(this) {

            mDirtyFlags |= 0x10L;

        }

        notifyPropertyChanged(58);

        super.requestRebind();

    }

    /**
     * Bit 0x20 is read only by the 0xa0 blocks, which refresh attributionActiveView,
     * inviteValueView and inviteLinkView; 7 is the matching setVariable id.
     */
    @Override

    public void setFragment(@Nullable OnboardingChallengeStepFragment OnboardingFragment) {

        this.fragment = OnboardingFragment;

        synchronized(this) {

            mDirtyFlags |= 0x20L;

        }

        notifyPropertyChanged(7);

        super.requestRebind();

    }

    /**
     * Bit 0x40 is read only by the 0xc0 blocks, which refresh attributionEnabledView,
     * attributionTrackedView and shareCountView; 203 is the matching setVariable id.
     */
    @Override

    public void setStepData(@Nullable RecruitViewModel ViewModel) {

        this.stepData = ViewModel;

        synchronized(this) {

            mDirtyFlags |= 0x40L;

        }

        notifyPropertyChanged(203);

        super.requestRebind();

    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration: 0 for pending, 1 for share, 2 for invite and 3 for referrer state. The
     * return value says whether a rebind is needed, and unknown slots give false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)

    { switch (localFieldId) {

        case 0 :

            return onChangeIndex0((IntObservable) object, fieldId);

        case 1 :

            return onChangeIndex1((IntObservable) object, fieldId);

        case 2 :

            return onChangeIndex2((BooleanObservable) object, fieldId);

        case 3 :

            return onChangeIndex3((IntObservable) object, fieldId);

        }

        return false;

    }

    /**
     * Only fieldId 0 sets the pending-state bit 0x1; any other property id returns false and
     * schedules nothing. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    @SuppressWarnings("null")
    private boolean onChangeIndex0(final IntObservable keyline, final int fieldId)

 {

        switch (fieldId) {

            case 0:

                {

                    synchronized(this) {

                            mDirtyFlags |= 0x1L;

                    }

                    return true;

                }

        }

        return false;

    }

    @SuppressWarnings("null")
    private boolean onChangeIndex1(final IntObservable keyline, final int fieldId)

 {

        switch (fieldId) {

            case 0:

                {

                    synchronized(this) {

                            mDirtyFlags |= 0x2L;

                    }

                    return true;

                }

        }

        return false;

    }

    @SuppressWarnings("null")
    private boolean onChangeIndex2(final BooleanObservable children, final int fieldId)

 {

        switch (fieldId) {

            case 0:

                {

                    synchronized(this) {

                            mDirtyFlags |= 0x4L;

                    }

                    return true;

                }

        }

        return false;

    }

    @SuppressWarnings("null")
    private boolean onChangeIndex3(final IntObservable keyline, final int fieldId)

 {

        switch (fieldId) {

            case 0:

                {

                    synchronized(this) {

                            mDirtyFlags |= 0x8L;

                    }

                    return true;

                }

        }

        return false;

    }

    /**
     * Reads and zeroes mDirtyFlags under the lock, so a change that arrives during binding sets
     * fresh bits for the next pass instead of being lost. Example: only the share state changed,
     * so dirty is 0x2. Masks 0x9f and 0x92 match it, and only shareValueView is rewritten.
     */
    @SuppressWarnings("null")
    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            dirtyFlags = mDirtyFlags;

                mDirtyFlags = 0;

        }

        RecruitDevToolsFragment Fragment = this.devToolsFragment;

        OnboardingChallengeStepFragment OnboardingFragment = this.fragment;

        RecruitViewModel ViewModel = this.stepData;

        java.lang.String shareValueText = null;

        boolean recruitEnabled = false;

        java.lang.String referrerValueText = null;

        java.lang.String routesValueText = null;

        // 0x9f covers the full-rebind bit, the dev-tools fragment bit and the four observable
        // bits. Each inner block reruns only for its own bit, 0x10 or 0x80.
        if ((dirtyFlags & 0x9fL) != 0) {

                if ((dirtyFlags & 0x91L) != 0) {

                        IntObservable routesValue = null;

                        if (Fragment != null) {

                                routesValue = Fragment.getPendingState();

                        }

                        // Registering slot 0 routes later changes from this observable to
                        // onFieldChange case 0; with no fragment the text falls back to "0".
                        updateRegistration(0, routesValue);

                        routesValueText = String.valueOf(routesValue != null ? routesValue.get() : 0);

                }

                if ((dirtyFlags & 0x92L) != 0) {

                        IntObservable shareValue = null;

                        if (Fragment != null) {

                                shareValue = Fragment.getShareState();

                        }

                        updateRegistration(1, shareValue);

                        shareValueText = String.valueOf(shareValue != null ? shareValue.get() : 0);

                }

                if ((dirtyFlags & 0x94L) != 0) {

                        BooleanObservable recruitEnabledValue = null;

                        if (Fragment != null) {

                                recruitEnabledValue = Fragment.getInviteState();

                        }

                        updateRegistration(2, recruitEnabledValue);

                        // With no fragment or no observable, recruitEnabled stays false and
                        // recruitValueView shows the false case.
                        if (recruitEnabledValue != null) {

                                recruitEnabled = recruitEnabledValue.get();

                        }

                }

                if ((dirtyFlags & 0x98L) != 0) {

                        IntObservable referrerValue = null;

                        if (Fragment != null) {

                                referrerValue = Fragment.getReferrerState();

                        }

                        updateRegistration(3, referrerValue);

                        referrerValueText = String.valueOf(referrerValue != null ? referrerValue.get() : 0);

                }

        }

        boolean didRecruit = false;

        java.lang.String inviteLink = null;

        java.lang.String inviteValue = null;

        // Needs both a matching bit (0x20 or 0x80) and a non-null onboarding fragment. Otherwise
        // didRecruit stays false and both invite texts stay null, and the 0xa0 write block below
        // still writes those defaults.
        if ((dirtyFlags & 0xa0L) != 0 && OnboardingFragment != null) {

                // the flag is read through the fragment's static dispatcher
                didRecruit = (Boolean) RecruitDevToolsGaps.invoke(new Object[]{OnboardingFragment}, -1122791761, 1122791762, System.identityHashCode(OnboardingFragment));

                inviteLink = RecruitDevToolsGaps.getInviteLink(OnboardingFragment);

                inviteValue = RecruitDevToolsGaps.getInviteValue(OnboardingFragment);

        }

        boolean recruitHasInvites = false;

        java.lang.String shareCountText = null;

        boolean referrerValid = false;

        // With a null view model every value keeps its default, so shareCountText becomes "0" and
        // both flags are false.
        if ((dirtyFlags & 0xc0L) != 0) {

                int shareProgress = 0;

                if (ViewModel != null) {

                        recruitHasInvites = RecruitDevToolsGaps.hasRecruitInvites(ViewModel);

                        shareProgress = RecruitDevToolsGaps.getShareProgress(ViewModel);

                        referrerValid = RecruitDevToolsGaps.isReferrerValid(ViewModel);

                }

                shareCountText = String.valueOf(shareProgress);

        }

        // Views are written only after every value is computed, and each write uses the same mask
        // that computed its value, so a view is touched only when its source could have changed.
        if ((dirtyFlags & 0x94L) != 0) {

                YesNoBindingAdapter.setYesNoText(this.recruitValueView, recruitEnabled);

        }

        if ((dirtyFlags & 0xa0L) != 0) {

                YesNoBindingAdapter.setYesNoText(this.attributionActiveView, didRecruit);

                TextViewBindingAdapter.setText(this.inviteValueView, inviteValue);

                TextViewBindingAdapter.setText(this.inviteLinkView, inviteLink);

        }

        if ((dirtyFlags & 0xc0L) != 0) {

                YesNoBindingAdapter.setYesNoText(this.attributionEnabledView, referrerValid);

                YesNoBindingAdapter.setYesNoText(this.attributionTrackedView, recruitHasInvites);

                TextViewBindingAdapter.setText(this.shareCountView, shareCountText);

        }

        if ((dirtyFlags & 0x98L) != 0) {

                TextViewBindingAdapter.setText(this.referrerValueView, referrerValueText);

        }

        if ((dirtyFlags & 0x92L) != 0) {

                TextViewBindingAdapter.setText(this.shareValueView, shareValueText);

        }

        if ((dirtyFlags & 0x91L) != 0) {

                TextViewBindingAdapter.setText(this.routesValueView, routesValueText);

        }

    }

    // bits 0x1-0x8: observed values, 0x10-0x40: variables, 0x80: full rebind
    private long mDirtyFlags = -1;

    /**
     * Routes a generic variable id to its typed setter. It returns false for ids this layout does
     * not use, and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setDevToolsFragment((RecruitDevToolsFragment) variable);
        }
        else if (7 == variableId) {
            setFragment((OnboardingChallengeStepFragment) variable);
        }
        else if (203 == variableId) {
            setStepData((RecruitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
