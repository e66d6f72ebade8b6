/*
 * Declares the data-binding class for the challenge group onboarding layout, holding one non-null
 * reference to each bound view. A subclass passes those views to the constructor and supplies the
 * abstract setters that store the fragment and view model; the getters only return whatever was
 * last stored. The static inflate overloads both end in ViewDataBinding.inflateInternal with this
 * layout resource, and the three-argument form first fills in DataBindingUtil's default component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingChallengeGroupFragment;

public abstract class OnboardingChallengeGroupFragmentBinding extends ViewDataBinding {

    protected OnboardingChallengeGroupFragment fragment;
    protected OnboardingViewModel viewModel;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final MWTextView groupTitleText;
    @NonNull
    public final ContainerLayout contentContainer;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final MWTextView descriptionText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView challengesList;
    @NonNull
    public final MWTextView subtitleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MWTextView footerText;

    /**
     * The parameter names differ from the field names: challengeList is stored in challengesList
     * and infoText in subtitleText. Only the parameter order decides which view lands in which
     * field, so a subclass must pass views in exactly this order.
     */
    protected OnboardingChallengeGroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.fragment.app.FragmentContainerView fragmentContainer, MWTextView groupTitleText,
        ContainerLayout contentContainer, ProgressView progressView,
        MWTextView descriptionText, androidx.recyclerview.widget.RecyclerView challengeList,
        MWTextView infoText, View dividerView,
        MWTextView footerText) {
        // The base constructor records the binding component, the root view and how many
        // observable local fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.groupTitleText = groupTitleText;
        this.contentContainer = contentContainer;
        this.progressView = progressView;
        this.descriptionText = descriptionText;
        this.challengesList = challengeList;
        this.subtitleText = infoText;
        this.dividerView = dividerView;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

    /**
     * Returns the stored view model, or null until setViewModel has been called on the subclass.
     */
    @Nullable
    public OnboardingViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public OnboardingChallengeGroupFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(@Nullable OnboardingChallengeGroupFragment fragment);

    @NonNull
    public static OnboardingChallengeGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this equal to calling the four-argument overload
        // with DataBindingUtil's current default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OnboardingChallengeGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object __binding) {
        // inflateInternal inflates the layout and returns the binding created for it, which is
        // cast to this type; attachToRoot decides whether the inflated view is added to root.
        return (OnboardingChallengeGroupFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_onboarding_group_challenge, root, attachToRoot, __binding);
    }

}
