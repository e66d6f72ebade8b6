/*
 * Gson-mapped record of a person's recruitment state. The snake_case JSON keys map to camelCase
 * properties, all nullable, so a missing key leaves its property null. Timestamps stay raw
 * strings.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ViewModelInitializer(
    @SerializedName(value = "first_name") var firstName: String? = null,
    @SerializedName(value = "id") var id: String? = null,
    @SerializedName(value = "recruitment_completed_at") var recruitmentCompletedAt: String? = null,
    @SerializedName(value = "recruitment_progress") var recruitmentProgress: Int? = null,
    @SerializedName(value = "recruitment_started_at") var recruitmentStartedAt: String? = null,
    @SerializedName(value = "recruitment_status") var recruitmentStatus: String? = null
) : Serializable
