/*
 * Declares the view fields for the gift card progress layout and the fragment to bind, leaving
 * setFragment and any binding logic to subclasses. The constructor hands the component, root and
 * count to ViewDataBinding and keeps each view reference it is given. inflate uses
 * DataBindingUtil's default component and goes through inflateInternal, which inflates
 * R.layout.fragment_giftcard_progress and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.GiftCardProgressTileFragment;
import com.brisania.rewarded_play.R;
import com.google.android.material.button.MaterialButton;

public abstract class GiftCardProgressBinding extends ViewDataBinding {
    /**
     * Null until a subclass stores a fragment; it is protected so subclasses can read it when
     * binding or handling clicks.
     */
    protected GiftCardProgressTileFragment giftCardFragment;
    public final MaterialButton actionButton;
    public final IconView geoRestrictedOverlayIcon;
    public final LabelView giftCardImage;
    public final ContainerLayout containerLayout;
    public final ContainerLayout creditsLabel;
    public final ContainerLayout creditsValue;
    public final ProgressView progressTile;
    public final ContainerLayout progressContainer;
    public final IconView progressValue;
    public final LabelView ratingBar;
    public final LabelView titleText;
    public final LabelView subtitleText;
    public final LabelView footerText;

    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this signature; n is ViewDataBinding's local field count and o its binding component.
     */
    protected GiftCardProgressBinding(final Object o, final View view, final int n, final IconView geoRestrictedOverlayIcon, final LabelView ratingBar, final LabelView giftCardImage, final ContainerLayout containerLayout, final LabelView titleText, final IconView progressValue, final MaterialButton actionButton, final ContainerLayout creditsLabel, final ContainerLayout creditsValue, final ProgressView progressTile, final LabelView subtitleText, final ContainerLayout progressContainer, final LabelView footerText) {
        super(o, view, n);
        this.geoRestrictedOverlayIcon = geoRestrictedOverlayIcon;
        this.ratingBar = ratingBar;
        this.giftCardImage = giftCardImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.progressValue = progressValue;
        this.actionButton = actionButton;
        this.creditsLabel = creditsLabel;
        this.creditsValue = creditsValue;
        this.progressTile = progressTile;
        this.subtitleText = subtitleText;
        this.progressContainer = progressContainer;
        this.footerText = footerText;
    }

    @Deprecated
    public static GiftCardProgressBinding inflateInternal(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (GiftCardProgressBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_giftcard_progress, viewGroup, b, o);
    }

    public static GiftCardProgressBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // getDefaultComponent returns null when no default component has been set, and that null
        // is passed through unchanged.
        return inflateInternal(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses decide how the fragment is stored and applied; giftCardFragment is the field this
     * class gives them for it.
     */
    public abstract void setFragment(final GiftCardProgressTileFragment p0);
}
