/*
 * Abstract data-binding holder for the fragment_offer_uninstalled_app_tile layout, exposing an
 * icon, six labels, an uninstall button, an AFLoggerLogLevel field and a container. It carries two
 * variables, the fragment and a ViewModelStore, each written only through an abstract setter that
 * a subclass implements. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the three-argument form uses the default component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.offers.AppUninstalledTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

import o.ViewModelStore;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentOfferUninstalledAppTileBinding extends ViewDataBinding {
    public final LabelView bodyView;
    public final LabelView ctaView;
    public final ContainerView container;
    protected AppUninstalledTileFragment fragment;
    public final LabelView footerView;
    public final AFLoggerLogLevel logLevel;
    public final IconView iconView;
    public final LabelView ratingView;
    public final LabelView subtitleView;
    public final LabelView titleView;
    public final MaterialButton uninstallButton;
    /**
     * Protected, and only settable through setViewModel.
     */
    protected ViewModelStore viewModel;

    /**
     * Both setters are abstract, so how a new value schedules a rebind is left to the subclass.
     */
    public abstract void setFragment(AppUninstalledTileFragment appUninstalledTileFragment);

    public abstract void setViewModel(ViewModelStore viewModelStore);

    /**
     * There are thirteen parameters. The six labels arrive in the order title, body, rating, cta,
     * footer, subtitle, interleaved with the button and log-level field, so they must be passed by
     * exact position.
     */
    protected FragmentOfferUninstalledAppTileBinding(Object obj, View view, int i, IconView imageView, LabelView textView, LabelView textView2, MaterialButton materialButton, AFLoggerLogLevel aFLoggerLogLevel, LabelView textView3, LabelView textView4, LabelView textView5, LabelView textView6, ContainerView containerView) {
        super(obj, view, i);
        this.iconView = imageView;
        this.titleView = textView;
        this.bodyView = textView2;
        this.uninstallButton = materialButton;
        this.logLevel = aFLoggerLogLevel;
        this.ratingView = textView3;
        this.ctaView = textView4;
        this.footerView = textView5;
        this.subtitleView = textView6;
        this.container = containerView;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). z decides whether the
     * root is attached to viewGroup.
     */
    public static FragmentOfferUninstalledAppTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOfferUninstalledAppTileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentOfferUninstalledAppTileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_offer_uninstalled_app_tile, viewGroup, z, obj);
    }
}
