package account

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of a member's feature_flags list. Member.getFeedAssignment matches on name and reads
 * value.
 */
data class FeatureFlag(
    @SerializedName("name") var name: String = "",
    @SerializedName("value") var value: String? = null
) : Serializable
