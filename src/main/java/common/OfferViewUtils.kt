package common

import android.content.res.Resources
import android.widget.ImageView
import o.Offer

object OfferViewUtils {
    /**
     * Sizes the options dialog's offer thumbnail as a square a third of the screen wide, as the
     * app's thumbnail binder (o.ThumbnailBinder) sizes its square thumbnails.
     */
    fun applyThumbnailLayout(offer: Offer, thumbnail: ImageView?, resources: Resources) {
        val side = resources.displayMetrics.widthPixels / 3
        thumbnail?.layoutParams?.width = side
        thumbnail?.layoutParams?.height = side
    }
}
