/*
 * Binds an onboarding info dialog layout to its model. A model flag decides whether the header or
 * the description is visible, and clicks on the icon and the action button go to the model's
 * onClose and onPressed. Each change is recorded as a bit in mDirtyFlags under a lock: 1 when the
 * flag changed, 2 when the model was replaced and 4 for a full refresh. executeBindings later
 * reads and clears those bits and applies only the view updates they call for. Clicks travel
 * through two BindingClickListener callbacks, whose ids are routed in onBindingClick.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.dialogs.OnboardingInfoModalFragment;
import common.OnboardingInfoModalBinding;

public class OnboardingInfoModalFragmentBinding extends OnboardingInfoModalBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the view array;
     * slots 5 to 8 are listed here, and the other slots of the nine are located by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final ContainerLayout mLottieContainer;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_info_modal_lottie_container, 5);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_onboarding_info_title, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_onboarding_info_header, 7);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.dialog_onboarding_info_description, 8);
    }

    public OnboardingInfoModalFragmentBinding(BindingComponent bindingComponent, View root) {
        // Nine is the highest slot index, 8, plus one; mapBindings fills an array of that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }

    private OnboardingInfoModalFragmentBinding(BindingComponent bindingComponent, View root, Object[] os) {
        // The 1 passed up is the count of observable field slots, and only slot 0, the model's
        // flag, is used.
        super(bindingComponent, root, 1, (IconView) os[1], (com.google.android.material.button.MaterialButton) os[4], (LabelTextView) os[8], (LabelTextView) os[7], (LabelTextView) os[6], (AnimationHolder) os[2], (ContainerLayout) os[5], (AnimationHolder) os[3]);
        this.iconView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.mLottieContainer = (ContainerLayout) os[0];
        this.mLottieContainer.setTag((Object) null);
        this.mDescriptionView.setTag((Object) null);
        this.mHeaderView.setTag((Object) null);
        setRootTag(root);
        // Ids 1 and 2 come back as sourceId in onBindingClick, where they select onClose or
        // onPressed.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        // Sets bit 4, so the first executeBindings attaches the click listeners and sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 4 falls inside both the 4 and the 7 masks, so every view update
            // in executeBindings runs.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(OnboardingInfoModalFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass fetch the new model's flag again and register on it.
            this.mDirtyFlags |= 2;
        }
        // 58 is the same variable id that setVariable accepts.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((androidx.databinding.ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(androidx.databinding.ObservableBoolean viewModel, int fieldId) {
        // Only a whole-object change, field id 0, marks bit 1; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        int descriptionViewVISIBLEViewGONE;
        int descriptionViewGONEViewVISIBLE;
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means that changes arriving during this
        // pass set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardingInfoModalFragment viewModel = this.mViewModel;
        boolean descriptionViewVISIBLE = false;
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.ObservableBoolean viewModelGdprOnboardingData = viewModel != null ? viewModel.getFlag() : null;
            // Registers the flag in slot 0 so that its later changes arrive through onFieldChange
            // case 0. With a null model the flag is null, shouldDisplay is false, and the header
            // is shown while the description is hidden.
            updateRegistration(0, viewModelGdprOnboardingData);
            boolean shouldDisplay = viewModelGdprOnboardingData != null ? viewModelGdprOnboardingData.get() : false;
            if ((dirtyFlags & 7) != 0) {
                // These bits lie outside the 4 and 7 masks, so they change none of the branches
                // below.
                dirtyFlags |= shouldDisplay ? 80 : 40;
            }
            // The header and description are always opposite. With true, the header is GONE
            // and the description VISIBLE; with false, the reverse.
            if (shouldDisplay) {
                descriptionViewGONEViewVISIBLE = View.GONE;
            } else {
                descriptionViewGONEViewVISIBLE = View.VISIBLE;
            }
            if (!shouldDisplay) {
                descriptionViewVISIBLE = true;
            }
            if (descriptionViewVISIBLE) {
                descriptionViewVISIBLEViewGONE = View.GONE;
            } else {
                descriptionViewVISIBLEViewGONE = View.VISIBLE;
            }
        } else {
            // Neither zero is applied, because the visibility calls below test the same 7 mask.
            descriptionViewGONEViewVISIBLE = 0;
            descriptionViewVISIBLEViewGONE = 0;
        }
        // Only a full invalidation, bit 4, attaches the listeners. A model swap keeps the existing
        // callbacks, which read mViewModel when the click happens.
        if ((dirtyFlags & 4) != 0) {
            ViewBindingAdapters.bindClickListener(this.iconView, this.mCallback1);
            ViewBindingAdapters.bindClickListener(this.actionButton, this.mCallback2);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mDescriptionView.setVisibility(descriptionViewVISIBLEViewGONE);
            this.mHeaderView.setVisibility(descriptionViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View callbackArg_0) {
        // Source ids match those given to BindingClickListener. A click made while no model is set
        // is ignored.
        switch (sourceId) {
            case 1:
                OnboardingInfoModalFragment viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onClose();
                    return;
                }
                return;
            case 2:
                OnboardingInfoModalFragment viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    viewModel3.onPressed();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (58 == variableId) {
            setViewModel((OnboardingInfoModalFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
