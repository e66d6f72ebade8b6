/*
 * Serializable answer: a string value and its identifiers, both required when decoded.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserAnswer(
    @SerialName("value")
    val value: String,
    @SerialName("identifiers")
    val identifiers: List<String>
)
