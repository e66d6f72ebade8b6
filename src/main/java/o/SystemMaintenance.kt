/*
 * Wraps the optional system_maintenance string that Gson reads.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SystemMaintenance(
        @SerializedName(value = "system_maintenance")
        val data: String? = null
) : Serializable
