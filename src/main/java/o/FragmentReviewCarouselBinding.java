/*
 * Declares the binding for the review carousel layout: a root linear layout, a header, a
 * RecyclerView for the list, and title and subtitle text views. It declares no variables or
 * setters, so callers only read the views, for example to attach an adapter to reviewCarouselList.
 * Instances come from inflate, which passes the carousel layout id to
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public abstract class FragmentReviewCarouselBinding extends ViewDataBinding {

    /**
     * All five view references are final and set in the constructor, so each is fixed for the life
     * of the binding.
     */
    public final android.widget.LinearLayout reviewCarouselLayout;
    public final SimpleView reviewCarouselHeader;
    public final androidx.recyclerview.widget.RecyclerView reviewCarouselList;
    public final app.AppTextView reviewCarouselTitle;
    public final app.AppTextView reviewCarouselSubtitle;

    protected FragmentReviewCarouselBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout reviewCarouselLayout
        , SimpleView reviewCarouselHeader
        , androidx.recyclerview.widget.RecyclerView reviewCarouselList
        , app.AppTextView reviewCarouselTitle
        , app.AppTextView reviewCarouselSubtitle
    ) {
        // The base constructor must run before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.reviewCarouselLayout = reviewCarouselLayout;
        this.reviewCarouselHeader = reviewCarouselHeader;
        this.reviewCarouselList = reviewCarouselList;
        this.reviewCarouselTitle = reviewCarouselTitle;
        this.reviewCarouselSubtitle = reviewCarouselSubtitle;
    }
    /**
     * Delegates to the four-argument overload, using the binding component from
     * DataBindingUtil.getDefaultComponent().
     */
    public static FragmentReviewCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload; the three-argument form supplies the component from DataBindingUtil.
     */
    @Deprecated
    public static FragmentReviewCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding made for the carousel layout is a subtype of this
        // class; otherwise it throws ClassCastException.
        return (FragmentReviewCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_carousel, root, attachToRoot, bindingComponent);
    }
}
