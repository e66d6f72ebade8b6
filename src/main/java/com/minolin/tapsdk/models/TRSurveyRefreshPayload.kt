/*
 * Holds an optional placement tag, serialized under the key placement_tag and null when absent.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TRSurveyRefreshPayload(
    @SerialName("placement_tag") val placementTag: String? = null
)
