package model

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field has a default, so a click can be built empty; redirects starts as an empty list
 * rather than null.
 */
data class TrackClick(
    @JvmField @field:JsonName(value = "redirects") var redirects: ArrayList<String> = ArrayList(),
    @JvmField @field:JsonName(value = "destination") var destination: String? = null,
    @JvmField @field:JsonName(value = "success") var success: String? = null,
    @JvmField @field:JsonName(value = "clickid") var clickId: String? = null,
    @JvmField @field:JsonName(value = "fail_type") var failType: String? = null,
    @JvmField @field:JsonName(value = "user_agent") var userAgent: String? = null,
    @JvmField @field:JsonName(value = "server_follow") var serverFollow: Boolean? = null,
    @JvmField @field:JsonName(value = "latency_seconds") var latencySeconds: Int? = null
) : Serializable
