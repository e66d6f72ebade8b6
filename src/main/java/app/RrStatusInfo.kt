/*
 * Gson maps the rr_ status and date strings from JSON into nullable fields, so any missing key
 * stays null.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RrStatusInfo(
    @SerializedName(value = "rr_status") var rrStatus: String? = null,
    @SerializedName(value = "rr_registered_at") var rrRegisteredAt: String? = null,
    @SerializedName(value = "rr_tour_start") var rrTourStart: String? = null,
    @SerializedName(value = "rr_tour_end") var rrTourEnd: String? = null,
    @SerializedName(value = "rr_retry_after") var rrRetryAfter: String? = null
) : Serializable
