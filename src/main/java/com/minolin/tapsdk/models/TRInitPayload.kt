/*
 * Holds an initialization response whose fields are all nullable and default to null when their
 * JSON keys are absent.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only status is read under its own property name; every other key is snake_case.
 */
@Serializable
data class TRInitPayload(
    val status: Int? = null,
    @SerialName("user_identifier") val userIdentifier: String? = null,
    @SerialName("server_to_server") val serverToServer: Boolean? = null,
    @SerialName("log_level") val logLevel: Int? = null,
    @SerialName("hard_reset_date") val hardResetDate: Long? = null
)
