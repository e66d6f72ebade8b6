/*
 * Serializable pair of a completion identifier and its completion time, both kept as plain
 * strings.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QQComplete(
    @SerialName("complete_identifier") val completeIdentifier: String,
    @SerialName("completed_at") val completedAt: String
)
