/*
 * Declares the data-binding class for the onboarding completion layout, keeping a final reference
 * to each of its thirteen views along with the bound fragment and view model.
 * OnboardingCompletionFragmentBindingImpl subclasses it: its constructor finds the views in the
 * inflated layout and passes them here in the fixed parameter order, and it implements the two
 * abstract setters. Callers get an instance through the static inflate methods, which always
 * return this abstract type and build it through ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import dialogs.AnimationView;

public abstract class OnboardingCompletionFragmentBinding extends ViewDataBinding {

    /**
     * Set through setFragment; the implementing class reads its observable getters to fill the
     * views on each binding pass.
     */
    protected com.brisania.lr_android.ui.dialogs.OnboardingCompletionFragment fragment;
    /**
     * Set through setViewModel; the shown implementation only stores it.
     */
    protected OnboardingCompletionViewModel viewModel;
    @NonNull
    public final AnimationView animationView;
    @NonNull
    public final ContainerLayout buttonsContainer;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final MWTextView headlineText;
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final MWTextView subtitleText;
    @NonNull
    public final RemoteImageView giftImage;
    @NonNull
    public final com.google.android.material.button.MaterialButton keepPointsButton;
    @NonNull
    public final MWTextView messageText;
    @NonNull
    public final ProgressBarView progressView;
    @NonNull
    public final MWTextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;

    /**
     * Each view argument is stored unchanged in the field of the same name, so the subclass's
     * argument order fully decides which layout view each field refers to.
     */
    protected OnboardingCompletionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnimationView animationView, ContainerLayout buttonsContainer,
        com.google.android.material.button.MaterialButton primaryButton,
        androidx.fragment.app.FragmentContainerView fragmentContainer,
        MWTextView headlineText,
        IndicatorView indicatorView,
        MWTextView subtitleText,
        RemoteImageView giftImage,
        com.google.android.material.button.MaterialButton keepPointsButton, MWTextView messageText,
        ProgressBarView progressView, MWTextView titleText,
        com.google.android.material.button.MaterialButton secondaryButton) {
        // _localFieldCount tells the base class how many observables the subclass watches; the
        // implementation passes 7.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.buttonsContainer = buttonsContainer;
        this.primaryButton = primaryButton;
        this.fragmentContainer = fragmentContainer;
        this.headlineText = headlineText;
        this.indicatorView = indicatorView;
        this.subtitleText = subtitleText;
        this.giftImage = giftImage;
        this.keepPointsButton = keepPointsButton;
        this.messageText = messageText;
        this.progressView = progressView;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
    }

    /**
     * The implementation stores the fragment, marks its dirty bit and requests a rebind, so the
     * views change on the next binding pass and not during this call.
     */
    public abstract void setFragment(@Nullable com.brisania.lr_android.ui.dialogs.OnboardingCompletionFragment fragment);

    public abstract void setViewModel(@Nullable OnboardingCompletionViewModel viewModel);

    @NonNull
    public static OnboardingCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OnboardingCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object __binding) {
        // Inflates fragment_onboarding_completion and casts the binding that inflateInternal
        // creates for it to this type.
        return (OnboardingCompletionFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_onboarding_completion, root, attachToRoot, __binding);
    }

}
