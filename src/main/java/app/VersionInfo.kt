/*
 * Holds the current and minimum version strings decoded by Gson, with no comparison here.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class VersionInfo(
    @field:SerializedName(value = "current_version")
    val currentVersion: String? = null,
    @field:SerializedName(value = "min_version")
    val minVersion: String? = null
) : Serializable
