/*
 * Serializable record pairing a type string with a QQPayload payload.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.Serializable

@Serializable
data class QuickQuestion(
    val type: String,
    val payload: QQPayload
)
