/*
 * Holds a bonus title with base and additional points, all nullable and read from JSON by Gson.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BonusPoints(
        @SerializedName("bonus_title") val bonusTitle: String? = null,
        @SerializedName("base_points") val basePoints: Int? = null,
        @SerializedName("additional_points") val additionalPoints: Int? = null) : Serializable
