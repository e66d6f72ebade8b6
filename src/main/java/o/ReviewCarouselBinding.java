/*
 * Binds a review carousel's header, image URL and footer to its views, tracking pending changes in
 * a bit mask. Each setter stores its value, sets its bit and requests a rebind. executeBindings
 * takes and clears the mask under the lock, then updates only the views whose bit, or the
 * full-refresh bit 8, is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReviewCarouselBinding extends AbstractReviewCarouselBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the stars view's id to slot 4 of the five slots mapBindings fills. Slots 0 to 3 receive
     * the root, header, footer and image views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1, 2 and 4 mark header, image URL and footer as changed, and bit 8 means refresh
     * everything. All bits start set until invalidateAll replaces the mask with 8.
     */
    private long mDirtyFlags = -1L;
    private final ButtonView rootLayout;

    static {
        ReviewCarouselBinding.sViewsWithIds.put(com.brisania.rewarded_play.R.id.review_carousel_stars, 4);
    }

    public ReviewCarouselBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, ReviewCarouselBinding.sIncludes, ReviewCarouselBinding.sViewsWithIds));
    }

    private ReviewCarouselBinding(BindingComponent bindingComponent, View view, Object[] array) {
        super(bindingComponent, view, 0, (AppImageView) array[3], (StyledTextView) array[1], (StyledTextView) array[2], (RatingStarsView) array[4]);
        rootLayout = (ButtonView) array[0];
        rootLayout.setTag((Object) null);
        imageView.setTag((Object) null);
        headerView.setTag((Object) null);
        footerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already passes every check in
            // executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void setHeader(final String header) {
        this.header = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setFooter(final String footer) {
        this.footer = footer;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Reading and resetting under one lock means a setter that runs during binding sets
            // its bit on the fresh mask and is handled in the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String header = this.header;
        final String imageUrl = this.imageUrl;
        final String footer = this.footer;
        // 0xA is image bit 2 plus bit 8. Example: after only setHeader the mask is 1, so 1 & 0xA
        // is 0 and the image is not reloaded, while 1 & 0x9 updates the header.
        if ((0xAL & mDirtyFlags) != 0x0L) {
            ImageBindingAdapters.loadImage(this.imageView, imageUrl, null, ResourceHelper.loadDrawable(this.imageView.getContext(), com.brisania.rewarded_play.R.drawable.image_outline), null, null, null, null, null, null);
        }
        if ((0x9L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.headerView, header);
        }
        if ((0xCL & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.footerView, footer);
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // localFieldCount is 0, so no observable fields exist and no field change triggers a
        // rebind.
        return false;
    }
}
