/*
 * Declares the installed-app tile's binding: the constructor stores the views the subclass finds
 * in the inflated layout, and the four layout variables live in protected fields behind abstract
 * setters. The tile inflates it through inflate, sets its variables, then reads the views
 * directly. How each variable affects the drawn views is left to the subclass.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brisania.lr_android.ui.rooms.tiles.offers.AppInstalledTileFragment;
import com.brisania.lr_android.viewmodels.MainViewModel;
import com.google.android.material.tabs.TabLayout;

import o.App;

/**
 * Binding for fragment_offer_installed_tile, the installed-app tile (AppInstalledTileFragment):
 * the views the tile reads and its four layout variables (offerUtils, app, fragment, mainViewModel).
 */
public abstract class AppInstalledTileBinding extends ViewDataBinding {
    /**
     * These final view fields keep whatever view the constructor was handed for the binding's
     * whole life, including null if the subclass's look-up found no view with that id.
     */
    public final TextView appTitleText;
    public final View offerHeader;
    public final View offerDetails;
    public final ViewPager2 activitiesPager;
    public final TabLayout activitiesTabs;
    public final Button openAppButton;
    public final Button useButton;
    public final TextView usageTimeLeftText;
    public final TextView usagePointsText;
    public final TextView usageDaysCompletedText;
    public final TextView usagePointsEarnedText;
    public final TextView usageDaysLeftText;
    public final View expiredOverlay;
    public final View expiredBanner;
    public final View usageCompletedLayout;

    /**
     * The four variables' current values, held here so the subclass can read them when it binds.
     */
    protected OfferUtils mOfferUtils;
    protected App mApp;
    protected AppInstalledTileFragment mFragment;
    protected MainViewModel mMainViewModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the implementation passes 0 because it
     * observes no fields.
     */
    protected AppInstalledTileBinding(Object bindingComponent, View root, int localFieldCount,
            TextView appTitleText, View offerHeader, View offerDetails, ViewPager2 activitiesPager,
            TabLayout activitiesTabs, Button openAppButton, Button useButton, TextView usageTimeLeftText,
            TextView usagePointsText, TextView usageDaysCompletedText, TextView usagePointsEarnedText,
            TextView usageDaysLeftText, View expiredOverlay, View expiredBanner, View usageCompletedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appTitleText = appTitleText;
        this.offerHeader = offerHeader;
        this.offerDetails = offerDetails;
        this.activitiesPager = activitiesPager;
        this.activitiesTabs = activitiesTabs;
        this.openAppButton = openAppButton;
        this.useButton = useButton;
        this.usageTimeLeftText = usageTimeLeftText;
        this.usagePointsText = usagePointsText;
        this.usageDaysCompletedText = usageDaysCompletedText;
        this.usagePointsEarnedText = usagePointsEarnedText;
        this.usageDaysLeftText = usageDaysLeftText;
        this.expiredOverlay = expiredOverlay;
        this.expiredBanner = expiredBanner;
        this.usageCompletedLayout = usageCompletedLayout;
    }

    /**
     * Whether setting a variable schedules a rebind is decided by each implementation.
     */
    public abstract void setOfferUtils(OfferUtils offerUtils);

    public abstract void setApp(App app);

    public abstract void setFragment(AppInstalledTileFragment fragment);

    public abstract void setMainViewModel(MainViewModel mainViewModel);

    /**
     * Inflates fragment_offer_installed_tile through the data binding library's default component
     * and casts the result. With attachToRoot true the tile is added to root at once; with false,
     * root only supplies layout parameters.
     */
    public static AppInstalledTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AppInstalledTileBinding) ViewDataBinding.inflateInternal(inflater,
                com.brisania.rewarded_play.R.layout.fragment_offer_installed_tile, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
