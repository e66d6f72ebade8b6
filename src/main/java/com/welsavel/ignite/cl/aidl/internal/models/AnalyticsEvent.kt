package com.welsavel.ignite.cl.aidl.internal.models

/**
 * A data class that represents an analytics event emitted by the SDK.
 *
 * @param code The event code
 * @param packageName The package name to use as the eventName
 * @param versionName The version of the SDK. Defaults to "3.1.0-642".
 * @param errorReason An optional error reason.
 */
data class AnalyticsEvent(
    val code: Int,
    val packageName: String,
    val versionName: String = "3.1.0-642",
    val errorReason: String?
)
