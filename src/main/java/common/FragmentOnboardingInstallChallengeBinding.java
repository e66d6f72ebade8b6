/*
 * Declares the typed view fields and inflation entry points for the install-challenge onboarding
 * layout, and leaves the fragment setter to a subclass. The constructor receives views the
 * subclass has already found and stores each one in a public final field, so each field keeps the
 * same view for the binding's whole life. The three-argument inflate uses the data binding default
 * component. Both inflate methods go through inflateInternal with this layout resource and cast
 * the result to this type. The fragment is kept in a protected field so the subclass can store it
 * in setFragment and read it during a binding pass.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.OnboardingInstallChallengeFragment;
import com.brisania.rewarded_play.R;
import app.AppTextView;
import o.ButtonView;
import o.ContainerLayout;

public abstract class FragmentOnboardingInstallChallengeBinding extends ViewDataBinding {
    /**
     * Set by setFragment in the subclass and read at the start of each binding pass. It stays null
     * until a fragment is set.
     */
    protected OnboardingInstallChallengeFragment fragment;
    public final FragmentContainerView container;
    public final AppTextView footer;
    public final AppTextView header;
    public final RecyclerView loadingList;
    public final RecyclerView messageOffersList;
    public final RecyclerView offersList;
    public final SkeletonLayout progress;
    public final AppTextView subtitle;
    public final ContainerLayout shimmer;
    public final AppTextView title;
    public final ButtonView button;
    public final ContainerLayout skeleton;
    public final AppTextView description;
    public final AppTextView secondaryText;
    public final View separator;

    /**
     * Parameter names do not match the fields they fill. For example, day1Header goes into
     * subtitle, title2 into footer and timeLeft into header, so go by the assignments and not by
     * the names.
     */
    protected FragmentOnboardingInstallChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView container2, AppTextView day1Header, RecyclerView messageOffersList2, ContainerLayout messageOffersListSkeleton, ButtonView button, ContainerLayout errorContainer, AppTextView errorTitle, AppTextView body, RecyclerView messageOffersList3, AppTextView timeLeft, RecyclerView loadingList2, SkeletonLayout progress2, AppTextView messageOffersListTitle, AppTextView title2, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.subtitle = day1Header;
        this.messageOffersList = messageOffersList2;
        this.shimmer = messageOffersListSkeleton;
        this.button = button;
        this.skeleton = errorContainer;
        this.title = errorTitle;
        this.description = body;
        this.offersList = messageOffersList3;
        this.header = timeLeft;
        this.loadingList = loadingList2;
        this.progress = progress2;
        this.secondaryText = messageOffersListTitle;
        this.footer = title2;
        this.separator = separator;
    }

    // The views under the names the fragment gives them: the skeleton that stands while offers load,
    // the offers' list, the placeholders' list and the installed apps' list.
    public SkeletonLayout getLoadingView() {
        return progress;
    }

    public RecyclerView getChallengeList() {
        return offersList;
    }

    public RecyclerView getPlaceholderList() {
        return loadingList;
    }

    public RecyclerView getInstalledList() {
        return messageOffersList;
    }

    public static FragmentOnboardingInstallChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingInstallChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated layout is added to root. The returned binding
        // is cast to this abstract type.
        return (FragmentOnboardingInstallChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_install_challenge, root, attachToRoot, component);
    }

    /**
     * Abstract, so a fragment can only be set through a concrete subclass of this binding.
     */
    public abstract void setFragment(OnboardingInstallChallengeFragment Fragment);
}
