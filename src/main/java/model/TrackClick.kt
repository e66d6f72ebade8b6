/*
 * Gson-mapped report of a tracked click: redirect chain, final destination, outcome, click id,
 * failure type, user agent, server-follow flag and latency in seconds.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every field is mutable and defaulted, so a no-argument instance starts with an empty redirect
 * list and nulls elsewhere.
 */
data class TrackClick(
    @JvmField @field:SerializedName(value = "redirects") var redirects: ArrayList<String> = ArrayList(),
    @JvmField @field:SerializedName(value = "destination") var destination: String? = null,
    @JvmField @field:SerializedName(value = "success") var success: String? = null,
    @JvmField @field:SerializedName(value = "clickid") var clickId: String? = null,
    @JvmField @field:SerializedName(value = "fail_type") var failType: String? = null,
    @JvmField @field:SerializedName(value = "user_agent") var userAgent: String? = null,
    @JvmField @field:SerializedName(value = "server_follow") var serverFollow: Boolean? = null,
    @JvmField @field:SerializedName(value = "latency_seconds") var latencySeconds: Int? = null
) : Serializable
