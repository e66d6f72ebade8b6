/*
 * Holds typed references to the views of the fragment_offer_not_installed_tile layout for data
 * binding. The static inflate methods inflate that layout through ViewDataBinding.inflateInternal
 * and cast the result to this type. The constructor stores each view it is given in the matching
 * public final field. The screen, view model and review carousel reach the binding only through
 * the abstract setters, so callers inflate first and then set those three values.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brisania.lr_android.ui.rooms.tiles.offers.OfferNotInstalledTileFragment;

public abstract class OfferNotInstalledTileFragmentBinding extends ViewDataBinding {
    /**
     * This class never assigns these three protected fields, so they stay null until a subclass
     * sets them.
     */
    protected OfferNotInstalledTileFragment mScreen;
    protected OfferTileViewModel mViewModel;
    protected ReviewCarouselFragment mReviewCarousel;
    /**
     * Every view field is final and assigned once in the constructor, so a binding instance keeps
     * pointing at the views it was built with.
     */
    public final AppIconView appIcon;
    public final BannerView banner;
    public final TextLabel caption;
    public final TileImageView coverImage;
    public final TextLabel description;
    public final TextLabel developer;
    public final DownloadProgressView downloadProgress;
    public final TextLabel earnings;
    public final TileSection headerSection;
    public final TextLabel installCount;
    public final TextLabel instructions;
    public final TextLabel pointsLabel;
    public final TileGroup rewardGroup;
    public final TextLabel rewardAmount;
    public final TextLabel rewardUnit;
    public final TileSection rewardSection;
    public final TextLabel size;
    public final TextLabel status;
    public final RatingView ratingBar;
    public final TextLabel tagline;
    public final com.google.android.material.button.MaterialButton installButton;
    public final TileImageView thumbnail;
    public final com.google.android.material.button.MaterialButton detailsButton;
    public final TagChip tagChip;
    public final TextLabel title;
    public final TileGroup titleGroup;
    public final ScrollContainer scrollContainer;
    public final TileSection footerSection;

    protected OfferNotInstalledTileFragmentBinding(Object obj, View view, int i, AppIconView appIcon, BannerView banner,
            TextLabel caption, TileImageView coverImage, TextLabel description, TextLabel developer,
            DownloadProgressView downloadProgress, TextLabel earnings, TileSection headerSection,
            TextLabel installCount, TextLabel instructions, TextLabel pointsLabel, TileGroup rewardGroup,
            TextLabel rewardAmount, TextLabel rewardUnit, TileSection rewardSection, TextLabel size,
            TextLabel status, RatingView ratingBar, TextLabel tagline,
            com.google.android.material.button.MaterialButton installButton, TileImageView thumbnail,
            com.google.android.material.button.MaterialButton detailsButton, TagChip tagChip, TextLabel title,
            TileGroup titleGroup, ScrollContainer scrollContainer, TileSection footerSection) {
        // The first three arguments go straight to ViewDataBinding's constructor, which takes the
        // binding component, the root view and the number of observed local fields.
        super(obj, view, i);
        this.appIcon = appIcon;
        this.banner = banner;
        this.caption = caption;
        this.coverImage = coverImage;
        this.description = description;
        this.developer = developer;
        this.downloadProgress = downloadProgress;
        this.earnings = earnings;
        this.headerSection = headerSection;
        this.installCount = installCount;
        this.instructions = instructions;
        this.pointsLabel = pointsLabel;
        this.rewardGroup = rewardGroup;
        this.rewardAmount = rewardAmount;
        this.rewardUnit = rewardUnit;
        this.rewardSection = rewardSection;
        this.size = size;
        this.status = status;
        this.ratingBar = ratingBar;
        this.tagline = tagline;
        this.installButton = installButton;
        this.thumbnail = thumbnail;
        this.detailsButton = detailsButton;
        this.tagChip = tagChip;
        this.title = title;
        this.titleGroup = titleGroup;
        this.scrollContainer = scrollContainer;
        this.footerSection = footerSection;
    }

    public static OfferNotInstalledTileFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes the component object returned by BindingComponents.read() instead of a
        // caller-supplied one, then defers to the four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToParent, BindingComponents.read());
    }

    @Deprecated
    public static OfferNotInstalledTileFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // When attachToParent is true, the inflated root is added to viewGroup. The cast assumes
        // inflateInternal returns a binding of this type for that layout resource.
        return (OfferNotInstalledTileFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brisania.rewarded_play.R.layout.fragment_offer_not_installed_tile, viewGroup, attachToParent, obj);
    }

    /**
     * These setters are abstract, so whatever happens when the carousel, screen or view model is
     * set comes from the concrete subclass.
     */
    public abstract void setReviewCarousel(ReviewCarouselFragment reviewCarouselFragment);

    public abstract void setScreen(OfferNotInstalledTileFragment offerNotInstalledTileFragment);

    public abstract void setViewModel(OfferTileViewModel offerTileViewModel);
}
