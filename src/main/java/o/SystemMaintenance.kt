package o

import java.io.Serializable

/**
 * Holds the system_maintenance value, null by default.
 */
data class SystemMaintenance(
        @access1100(value = "system_maintenance")
        val data: String? = null
) : Serializable
