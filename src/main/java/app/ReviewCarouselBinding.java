/*
 * Abstract data-binding base for the review carousel layout. It exposes the image, header,
 * subtitle and star-rating views as public fields. It declares three string variables, footer,
 * header and subtitle, which subclasses store through the abstract setters. The static inflate
 * helpers inflate the layout and return its binding cast to this type.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewCarouselBinding extends ViewDataBinding {
    public final UrlImageView imageView;
    protected String mFooter;
    protected String mHeaderText;
    protected String mSubtitleText;
    public final AppTextView reviewsBlockHeaderView;
    public final AppTextView reviewsBlockSubtitleView;
    public final RatingContainer starsRatingContainer;

    /**
     * The views are stored in the order passed: image, header text, subtitle text, rating
     * container.
     */
    protected ReviewCarouselBinding(Object bindingComponent, View view, int localFieldCount, UrlImageView imageView,
            AppTextView headerView, AppTextView subtitleView, RatingContainer ratingContainer) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.reviewsBlockHeaderView = headerView;
        this.reviewsBlockSubtitleView = subtitleView;
        this.starsRatingContainer = ratingContainer;
    }

    /**
     * Delegates to the four-argument form with DefaultComponents.getDefault() as the binding
     * component.
     */
    public static ReviewCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DefaultComponents.getDefault());
    }

    @Deprecated
    public static ReviewCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The binding produced for this layout must be a ReviewCarouselBinding, or the cast
        // throws.
        return (ReviewCarouselBinding) ViewDataBinding.inflateInternal(layoutInflater,
                com.brisania.rewarded_play.R.layout.element_review_carousel, viewGroup, attachToRoot, component);
    }

    public abstract void setFooter(String footer);

    public abstract void setHeaderText(String headerText);

    public abstract void setSubtitleText(String subtitleText);
}
