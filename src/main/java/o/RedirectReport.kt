package o

import java.io.Serializable

/** An offer click's redirect as o.InstallRedirectController reports it after following it. */
data class RedirectReport(
    val destination: String,
    val userAgent: String?,
    val latencySeconds: Int,
    val failType: String?,
    val redirects: ArrayList<String>,
    val success: String,
    val clickId: String?,
    val serverFollow: Boolean
) : Serializable

/** The body of the redirect report: the report with the device's information. */
data class ReportCallback(val report: RedirectReport, val deviceInfo: DeviceInfo) : Serializable
