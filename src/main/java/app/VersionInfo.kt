package app

import o.access1100
import java.io.Serializable

/**
 * Both versions stay raw strings, and nothing here parses or compares them.
 */
public data class VersionInfo(
    @field:access1100(value = "current_version")
    val currentVersion: String? = null,
    @field:access1100(value = "min_version")
    val minVersion: String? = null
) : Serializable
