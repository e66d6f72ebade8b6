package shared

import app.JsonName
import app.Prize
import model.ImageUrls

/**
 * A prize that comes with its image in several widths (q1 smallest), as the selected-prize screen
 * shows it.
 */
open class RewardPrize : Prize() {
    @JsonName("all_images")
    @JvmField var allImages: ImageUrls? = null

    /** The prize's disclaimer and terms, as HTML, which the prize selection shows. */
    @JsonName("disclaimer")
    @JvmField var disclaimer: String? = null

    @JsonName("terms")
    @JvmField var terms: String? = null
}
