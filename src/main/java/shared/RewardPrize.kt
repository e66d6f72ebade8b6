package shared

import app.Prize
import com.google.gson.annotations.SerializedName
import model.ImageUrls

/**
 * A prize that comes with its image in several widths (q1 smallest), as the selected-prize screen
 * shows it.
 */
open class RewardPrize : Prize() {
    @SerializedName("all_images")
    @JvmField var allImages: ImageUrls? = null

    /** The prize's disclaimer and terms, as HTML, which the prize selection shows. */
    @SerializedName("disclaimer")
    @JvmField var disclaimer: String? = null

    @SerializedName("terms")
    @JvmField var terms: String? = null
}
