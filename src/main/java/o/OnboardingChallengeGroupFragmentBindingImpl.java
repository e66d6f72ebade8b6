/*
 * Keeps the onboarding group screen's three text views in step with the fragment's observable
 * title, subtitle and description. Setters and field-change callbacks record what changed as bits
 * in dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and reads the three fields from the fragment. For each text whose mask matches, it
 * registers that field in slot 0, 1 or 2 and writes the view's text.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingChallengeGroupFragment;

/**
 * The concrete binding of fragment_onboarding_group_challenge for OnboardingChallengeGroupFragmentBinding,
 * written from the fragment (app.OnboardingChallengeGroupBindingImpl names the same layout but another
 * base and nine fragment observables that the fragment does not have). It shows the step's title,
 * subtitle and description, the three texts the fragment fills. Bits: 0x1 title, 0x2 subtitle,
 * 0x4 description, 0x8 fragment, 0x10 view model, 0x20 full rebind.
 */
public class OnboardingChallengeGroupFragmentBindingImpl extends OnboardingChallengeGroupFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views are reached by id rather than by binding tag; this map places them at
        // indices 6 and 7 of the nine-slot array.
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.onboarding_step2_container, 6);
        sViewsWithIds.put(com.brisania.rewarded_play.R.id.step2_top_center_container, 7);
    }

    public OnboardingChallengeGroupFragmentBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OnboardingChallengeGroupFragmentBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed text; the casts fix which array index becomes which
        // view, so each index must match the view mapBindings placed there.
        super(bindingComponent, root, 3, (androidx.fragment.app.FragmentContainerView) bindings[4], (MWTextView) bindings[1],
                (ContainerLayout) bindings[0], (ProgressView) bindings[6], (MWTextView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[5], (MWTextView) bindings[2], (View) bindings[7],
                (MWTextView) bindings[8]);
        this.contentContainer.setTag(null);
        this.groupTitleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.fragmentContainer.setTag(null);
        this.challengesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is inside all three masks, so the next pass
            // rewrites every text.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.brisania.rewarded_play.BR.fragment == variableId) {
            setFragment((OnboardingChallengeGroupFragment) variable);
        } else if (com.brisania.rewarded_play.BR.viewModel == variableId) {
            // The view model sets bit 0x10, which none of the three masks include, so it triggers
            // a pass that writes no text.
            setViewModel((OnboardingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(OnboardingChallengeGroupFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.brisania.rewarded_play.BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.brisania.rewarded_play.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (field id 0) of slot 0-2 marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                // Example: a description change arrives as slot 2, giving 1L << 2 = 0x4, which
                // only the 0x2c mask holds; returning true makes the base class request a rebind.
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step lets bits set during the pass
            // survive for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        OnboardingChallengeGroupFragment fragment = this.fragment;
        ObservableField<CharSequence> title = null;
        ObservableField<CharSequence> subtitle = null;
        ObservableField<String> description = null;
        // With no fragment all three stay null: the registrations are dropped and each view gets
        // null text.
        if (fragment != null) {
            title = fragment.getTitle();
            subtitle = fragment.getSubtitle();
            description = fragment.description();
        }
        // 0x29 is title (0x1), fragment (0x8) or full rebind (0x20); a new fragment therefore runs
        // all three branches.
        if ((flags & 0x29L) != 0L) {
            // Re-pointing slot 0 at the current field makes its later set() calls reach
            // onFieldChange as slot 0.
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.groupTitleText, title != null ? title.get() : null);
        }
        if ((flags & 0x2aL) != 0L) {
            updateRegistration(1, subtitle);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle != null ? subtitle.get() : null);
        }
        if ((flags & 0x2cL) != 0L) {
            updateRegistration(2, description);
            TextViewBindingAdapter.setText(this.descriptionText, description != null ? description.get() : null);
        }
    }
}
