/*
 * Holds the base and additional points for one installed app, as decoded by Gson.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing keys stay null, not zero.
 */
public data class InstalledAppPoints(
    @field:SerializedName(value = "installed_app_id")
    val installedAppId: String? = null,
    @field:SerializedName(value = "base_points")
    val basePoints: Int? = null,
    @field:SerializedName(value = "additional_points")
    val additionalPoints: Int? = null
) : Serializable
