package com.welsavel.ignite.cl.aidl.client.models

/**
 * A class that represents the SDK and ignite versions.
 *
 * @param sdkVersion the version of the SDK
 * @param igniteVersion the version of Ignite
 */
data class Version(
    val sdkVersion: String,
    val igniteVersion: String
)
