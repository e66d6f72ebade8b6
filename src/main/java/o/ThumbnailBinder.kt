/*
 * Sizes and loads thumbnail images for content items. applyThumbnailLayout derives dimensions from
 * the screen width through ThumbnailSizes.computeDimensions and writes them into the view's layout
 * params. loadThumbnail fetches the item's thumbnail source with Glide, skipping the memory cache
 * and applying a ThumbnailTransformation.
 */
package o

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import com.bumptech.glide.Glide

object ThumbnailBinder {

    fun applyThumbnailLayout(hit: ContentItem?, thumbnailView: ThumbnailImageView?, resources: Resources) {
        val displayMetrics = resources.displayMetrics
        val dimensions = ThumbnailSizes.computeDimensions(displayMetrics.widthPixels, 3.0f)

        // Wide thumbnails get both computed dimensions; others get a square of the first dimension
        // and a 16-pixel bottom margin.
        if (ContentItems.hasWideThumbnail(hit)) {  // Set width & height
            thumbnailView?.layoutParams?.width = dimensions[0]
            thumbnailView?.layoutParams?.height = dimensions[1]
        } else {    // Set width & height & margin
            // A null view or null params returns unchanged; params of another type make the cast
            // throw ClassCastException.
            val containerLayoutParams = thumbnailView
                ?.layoutParams as ViewGroup.MarginLayoutParams? ?: return
            containerLayoutParams.setMargins(0, 0, 0, 16)
            containerLayoutParams.width = dimensions[0]
            containerLayoutParams.height = dimensions[0]
            thumbnailView?.layoutParams = containerLayoutParams
        }
    }

    fun loadThumbnail(context: Context, hit: ContentItem?, thumbnailView: ThumbnailImageView?) {
        // A null view skips the load.
        thumbnailView?.also {
            Glide
                .with(context)
                .load(ContentItems.thumbnailSource(hit))
                .apply(ImageRequestOptions.skipMemoryCacheOf(true))
                .apply(ImageRequestOptions.strategyOf(ImageLoadStrategy.THUMBNAIL))
                .apply(ImageRequestOptions.transformationOf(ThumbnailTransformation(5, 3)))
                .into(it)
        }
    }
}
