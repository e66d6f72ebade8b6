package app

import java.io.Serializable

/**
 * Every value stays a raw string, and any absent key leaves its field null.
 */
data class RrStatusInfo(
    @JsonName(value = "rr_status") var rrStatus: String? = null,
    @JsonName(value = "rr_registered_at") var rrRegisteredAt: String? = null,
    @JsonName(value = "rr_tour_start") var rrTourStart: String? = null,
    @JsonName(value = "rr_tour_end") var rrTourEnd: String? = null,
    @JsonName(value = "rr_retry_after") var rrRetryAfter: String? = null
) : Serializable
