/*
 * Carries a serializable error with an optional numeric code and an optional message.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key message fills description, and any missing key leaves its field null.
 */
@Serializable
data class TRError(
    @SerialName("error_code") val code: Int? = null,
    @SerialName("message") val description: String? = null
)
