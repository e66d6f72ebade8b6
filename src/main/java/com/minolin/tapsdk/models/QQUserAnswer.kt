/*
 * Serializable record holding an answer value and its identifier strings.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.Serializable

@Serializable
data class QQUserAnswer(
    val value: String,
    val identifiers: List<String>
)
