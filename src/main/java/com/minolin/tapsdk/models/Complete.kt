/*
 * Serializable record holding an identifier and a time, both plain strings, mapped from the JSON
 * keys complete_identifier and completed_at.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Complete(
  @SerialName("complete_identifier") val completeIdentifier: String,
  @SerialName("completed_at") val completedAt: String
)
