/*
 * Declares the typed view fields and inflation entry points for the second install-challenge
 * onboarding layout, and leaves the fragment setter to a subclass. The constructor stores each
 * view it is given in a public final field, so each field keeps the same view for the binding's
 * life. The offers list is held as an ImpressionsLoggerWrapper rather than a plain RecyclerView.
 * The three-argument inflate uses the data binding default component, and both inflate methods go
 * through inflateInternal with this layout resource.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingInstallChallengeV2Fragment;
import com.brisania.rewarded_play.R;
import app.AppTextView;
import o.ButtonView;
import o.ContainerLayout;

public abstract class FragmentOnboardingInstallChallengeV2Binding extends ViewDataBinding {
    /**
     * Protected so that a subclass can store it in setFragment and read it when binding. It stays
     * null until set.
     */
    protected OnboardingInstallChallengeV2Fragment fragment;
    public final FragmentContainerView container;
    public final AppTextView footer;
    public final AppTextView header;
    public final ImpressionsLoggerWrapper logger;
    public final RecyclerView list;
    public final SkeletonLayout progress;
    public final AppTextView title;
    public final ContainerLayout shimmer;
    public final AppTextView subtitle;
    public final ButtonView contentContainer;
    public final ContainerLayout skeleton;
    public final AppTextView secondaryText;
    public final AppTextView actionButton;
    public final View bottomContainer;

    /**
     * Parameter names do not match the fields they fill. For example, actionButton goes into
     * title, subtitle2 into actionButton and description into subtitle, so go by the assignments.
     */
    protected FragmentOnboardingInstallChallengeV2Binding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView container2, AppTextView actionButton, RecyclerView list2, ContainerLayout messageOffersListSkeleton, ButtonView contentContainer, ContainerLayout errorContainer, AppTextView description, AppTextView timeLeft, AppTextView messageOffersListTitle, ImpressionsLoggerWrapper impressionsLoggerWrapper, SkeletonLayout progress2, AppTextView title2, AppTextView subtitle2, View bottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.title = actionButton;
        this.list = list2;
        this.shimmer = messageOffersListSkeleton;
        this.contentContainer = contentContainer;
        this.skeleton = errorContainer;
        this.subtitle = description;
        this.footer = timeLeft;
        this.header = messageOffersListTitle;
        this.logger = impressionsLoggerWrapper;
        this.progress = progress2;
        this.secondaryText = title2;
        this.actionButton = subtitle2;
        this.bottomContainer = bottomContainer;
    }

    // The views under the names the fragment gives them: the offers' list, the placeholders' list and
    // the skeleton that stands while offers load.
    public ImpressionsLoggerWrapper getOffersList() {
        return logger;
    }

    public RecyclerView getPlaceholderList() {
        return list;
    }

    public SkeletonLayout getLoadingView() {
        return progress;
    }

    public static FragmentOnboardingInstallChallengeV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingInstallChallengeV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated layout is added to root. The returned binding
        // is cast to this abstract type.
        return (FragmentOnboardingInstallChallengeV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_install_challenge_v2, root, attachToRoot, component);
    }

    /**
     * Abstract, so a fragment can only be set through a concrete subclass of this binding.
     */
    public abstract void setFragment(OnboardingInstallChallengeV2Fragment Fragment);
}
