/*
 * Serializable set of three optional strings, each defaulting to null, mapped to snake_case keys
 * such as sec_token.
 */
package com.minolin.tapsdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SecurityHash(
    @SerialName("placement_tag") val placementTag: String? = null,
    @SerialName("sec_token") val token: String? = null,
    @SerialName("sec_timestamp") val timestamp: String? = null
)
