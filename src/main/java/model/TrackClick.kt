package model

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field has a default, so a click can be built empty; redirects starts as an empty list
 * rather than null.
 */
data class TrackClick(
    @JvmField @field:JsonName(name = "redirects") var redirects: ArrayList<String> = ArrayList(),
    @JvmField @field:JsonName(name = "destination") var destination: String? = null,
    @JvmField @field:JsonName(name = "success") var success: String? = null,
    @JvmField @field:JsonName(name = "clickid") var clickId: String? = null,
    @JvmField @field:JsonName(name = "fail_type") var failType: String? = null,
    @JvmField @field:JsonName(name = "user_agent") var userAgent: String? = null,
    @JvmField @field:JsonName(name = "server_follow") var serverFollow: Boolean? = null,
    @JvmField @field:JsonName(name = "latency_seconds") var latencySeconds: Int? = null
) : Serializable
