/*
 * Declares the typed view references and four variables for the onboarding ad carousel tile
 * layout, and leaves the variable setters abstract for a concrete binding. The constructor assigns
 * each view once. The variables live in protected fields that the getters read. Inflation passes
 * this layout's resource id to the base data-binding machinery and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingAdCarouselTileBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView carouselContainer;
    public final ContainerLayout headerTitle;
    public final ContainerLayout subtitleText;
    public final IconImageView iconView;
    public final androidx.recyclerview.widget.RecyclerView carouselRecyclerView;
    public final LabelTextView titleText;
    public final LabelTextView secondaryButton;
    public final com.google.android.material.button.MaterialButton actionButton;
    /**
     * These are boxed Booleans, so each stays null until its setter runs, and the getters can
     * return null.
     */
    protected Boolean mLoading;
    protected common.CarouselTileListener mListener;
    protected Boolean mAdsEnabled;
    protected Boolean mHasInstalledApps;

    /**
     * _localFieldCount goes to the base class, which sizes its observable registration slots from
     * it. The view arguments arrive already located in the inflated layout.
     */
    protected OnboardingAdCarouselTileBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView carouselContainer, ContainerLayout headerTitle, ContainerLayout subtitleText, IconImageView iconView, androidx.recyclerview.widget.RecyclerView carouselRecyclerView, LabelTextView titleText, LabelTextView secondaryButton, com.google.android.material.button.MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselContainer = carouselContainer;
        this.headerTitle = headerTitle;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.carouselRecyclerView = carouselRecyclerView;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.actionButton = actionButton;
    }

    /**
     * The setters are abstract. The protected field each one corresponds to is what the matching
     * getter below returns.
     */
    public abstract void setLoading(Boolean loading);

    public abstract void setListener(common.CarouselTileListener listener);

    public abstract void setAdsEnabled(Boolean adsEnabled);

    public abstract void setHasInstalledApps(Boolean hasInstalledApps);

    public Boolean getLoading() {
        return mLoading;
    }

    public common.CarouselTileListener getListener() {
        return mListener;
    }

    public Boolean getAdsEnabled() {
        return mAdsEnabled;
    }

    public Boolean getHasInstalledApps() {
        return mHasInstalledApps;
    }

    /**
     * Same as the four-argument form, but with the default binding component.
     */
    public static OnboardingAdCarouselTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_onboarding_ad_carousel_tile. The cast relies on that layout producing this
     * binding type, and attachToRoot decides whether the new view is added to root.
     */
    @Deprecated
    public static OnboardingAdCarouselTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (OnboardingAdCarouselTileBinding) ViewDataBinding.inflateInternal(inflater, com.brisania.rewarded_play.R.layout.fragment_onboarding_ad_carousel_tile, root, attachToRoot, component);
    }
}
