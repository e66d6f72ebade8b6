package app

import o.access1100
import java.io.Serializable

/**
 * A null points value means it is absent, not zero, so callers must choose a default.
 */
public data class InstalledAppPoints(
    @field:access1100(value = "installed_app_id")
    val installedAppId: String? = null,
    @field:access1100(value = "base_points")
    val basePoints: Int? = null,
    @field:access1100(value = "additional_points")
    val additionalPoints: Int? = null
) : Serializable
