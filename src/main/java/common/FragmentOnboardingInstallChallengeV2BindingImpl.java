/*
 * Drives the install challenge header from two observables on the fragment: whether the list is
 * empty, and the message to show. setFragment, or a change on either observable, sets dirty bits
 * and requests a rebind. executeBindings takes and clears the bits, re-registers slots 0 and 1 on
 * the current fragment's observables, and updates the header's visibility and text.
 */
package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingInstallChallengeV2Fragment;
import app.AppTextView;
import o.BindingComponent;
import o.ButtonView;
import o.ContainerLayout;
import o.ObservableFlag;
import o.ObservableValue;

/**
 * Binds fragment_onboarding_install_challenge_v2 to OnboardingInstallChallengeV2Fragment, written from
 * the fragment (the tree's OnboardingInstallChallengeV2BindingImpl extends another base and reads
 * members the fragment lacks): the fragment's emptyMessage is the header's text and its emptyState
 * the header's visibility. Bit 0 emptyState, bit 1 emptyMessage, bit 2 fragment, bit 3 full rebind.
 */
public class FragmentOnboardingInstallChallengeV2BindingImpl extends FragmentOnboardingInstallChallengeV2Binding {
    private long dirtyFlags = -1;

    public FragmentOnboardingInstallChallengeV2BindingImpl(BindingComponent bindingComponent, View root) {
        // The views are tagged binding_0 (the root) to binding_13 in the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private FragmentOnboardingInstallChallengeV2BindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 provides listener slots 0 (emptyState) and 1 (emptyMessage). The casts
        // follow the base constructor's order, with the root, slot 0, passed as the fourth
        // argument.
        super(bindingComponent, root, 2, (FragmentContainerView) bindings[1], (AppTextView) bindings[2], (RecyclerView) bindings[3], (ContainerLayout) bindings[0], (ButtonView) bindings[4], (ContainerLayout) bindings[5], (AppTextView) bindings[6], (AppTextView) bindings[7], (AppTextView) bindings[8], (ImpressionsLoggerWrapper) bindings[9], (SkeletonLayout) bindings[10], (AppTextView) bindings[11], (AppTextView) bindings[12], (View) bindings[13]);
        // Clears the binding tags that mapBindings read, on the root as well as every mapped view.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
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
    public void setFragment(OnboardingInstallChallengeV2Fragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 58 is the fragment's variable id, both here and in setVariable, so the two must stay
        // equal.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (58 == variableId) {
            setFragment((OnboardingInstallChallengeV2Fragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Acts only on field id 0, meaning the whole value changed, in slot 0 or 1. For example, a
        // message change in slot 1 sets 1 << 1, which is 2.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingInstallChallengeV2Fragment fragment = this.fragment;
        // 13 covers bits 0, 2 and 3: an emptyState change, a new fragment, or a full rebind. For
        // example, flags 4 after setFragment gives 4 & 13 = 4, so visibility is refreshed.
        if ((flags & 13) != 0) {
            ObservableFlag emptyState = fragment != null ? fragment.getEmptyState() : null;
            updateRegistration(0, emptyState);
            // A missing fragment or observable counts as not empty, so the header is hidden.
            boolean empty = emptyState != null && emptyState.get();
            this.header.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        // 14 covers bits 1, 2 and 3, so an emptyState change alone (flags 1) leaves the text as it
        // was.
        if ((flags & 14) != 0) {
            ObservableValue<String> emptyMessage = fragment != null ? fragment.getEmptyMessage() : null;
            updateRegistration(1, emptyMessage);
            TextViewBindingAdapter.setText(this.header, emptyMessage != null ? emptyMessage.get() : null);
        }
    }
}
