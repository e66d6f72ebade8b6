/*
 * Holds typed references to the views of the spotlight V2 tile layout and inflates that layout
 * through the data binding library. Both inflate overloads end in ViewDataBinding.inflateInternal.
 * The binding it returns fills the final fields through the protected constructor and must
 * implement setFragment for the fragment variable.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.SpotlightV2TileFragment;
import com.google.android.material.button.MaterialButton;
import o.ButtonView;
import o.ContainerLayout;

public abstract class FragmentSpotlightV2TileBinding
extends ViewDataBinding {
    public final AppImageView themeRes;
    public final ContainerLayout title;
    public final AppTextView image1;
    public final AppTextView image2;
    /**
     * Typed only as View, so callers get no layout-specific methods without a cast.
     */
    public final View container;
    public final AppTextView image3;
    public final ContainerLayout subtitle;
    public final ContainerLayout iconView;
    public final ButtonView launchButton;
    public final MaterialButton actionButton;
    public final AppTextView image4;
    public final TileSectionView logger;
    public final AppTextView image5;
    public final AppTextView image6;
    public final ButtonView installButton;
    public final AppTextView image7;
    public final AppTextView image8;
    public final o.ProgressView animation;
    public final AppTextView image9;
    public final AppTextView image10;
    public final AppTextView image11;
    public final AppTextView image12;
    public final AppImageView badge;
    /**
     * Protected so that only a concrete binding assigns it; nothing in this class does.
     */
    protected SpotlightV2TileFragment fragment;

    /**
     * Views are matched by position, and this order differs from the fields: image11 comes before
     * image10. A caller following field order would swap those two same-typed views without any
     * compile error.
     */
    protected FragmentSpotlightV2TileBinding(Object bindingComponent, View view, int localFieldCount, AppImageView themeRes, ContainerLayout title, AppTextView image1, AppTextView image2, View container, AppTextView image3, ContainerLayout subtitle, ContainerLayout iconView, ButtonView launchButton, MaterialButton actionButton, AppTextView image4, TileSectionView logger, AppTextView image5, AppTextView image6, ButtonView installButton, AppTextView image7, AppTextView image8, o.ProgressView animation, AppTextView image9, AppTextView image11, AppTextView image10, AppTextView image12, AppImageView badge) {
        // localFieldCount sets how many observable fields the base class can track listeners for.
        super(bindingComponent, view, localFieldCount);
        this.image6 = image6;
        this.image10 = image10;
        this.container = container;
        this.image2 = image2;
        this.image1 = image1;
        this.image12 = image12;
        this.image5 = image5;
        this.themeRes = themeRes;
        this.iconView = iconView;
        this.badge = badge;
        this.actionButton = actionButton;
        this.image8 = image8;
        this.launchButton = launchButton;
        this.subtitle = subtitle;
        this.image7 = image7;
        this.image4 = image4;
        this.installButton = installButton;
        this.image11 = image11;
        this.title = title;
        this.image9 = image9;
        this.image3 = image3;
        this.logger = logger;
        this.animation = animation;
    }

    /**
     * Takes an explicit binding component; the three-argument overload passes DataBindingUtil's
     * default.
     */
    @Deprecated
    public static FragmentSpotlightV2TileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // attachToParent controls whether the inflated root joins viewGroup; the cast requires the
        // returned binding to extend this class.
        return (FragmentSpotlightV2TileBinding)ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_spotlight_v2_tile, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentSpotlightV2TileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return FragmentSpotlightV2TileBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Must be implemented by the concrete binding. Its counterpart in
     * FragmentSpotlightCompletionBindingImpl stores the variable, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setFragment(SpotlightV2TileFragment fragment);
}
