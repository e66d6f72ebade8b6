package o

import app.FeatureData
import com.google.gson.annotations.SerializedName

/**
 * The "data" payload of the onboarding_elite feature, read by app.FeatureDeserializer; o.TileFragmentFactory
 * picks the elite tile by its elite flag.
 */
class EliteFeatureData(
    @SerializedName("elite") var elite: Boolean? = null
) : FeatureData<Any?>()
