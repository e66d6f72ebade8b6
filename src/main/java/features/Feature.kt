package features

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of a member's features list, with the plain fields that app.FeatureDeserializer reads.
 */
data class Feature(
    @SerializedName("ask_to_favorite") var askToFavorite: Boolean = false,
    @SerializedName("available") var available: Boolean = false,
    @SerializedName("favorite") var favorite: Boolean = false,
    @SerializedName("conversion_event") var conversionEvent: String? = null,
    @SerializedName("weight") var weight: Int = 0,
    @SerializedName("slug") var slug: String? = null
) : Serializable {
    /**
     * The slug-dependent "data" payload, set by app.FeatureDeserializer (not read by Gson's
     * reflection, since its shape depends on the slug).
     */
    @Transient var featureData: app.FeatureData<*>? = null
}
