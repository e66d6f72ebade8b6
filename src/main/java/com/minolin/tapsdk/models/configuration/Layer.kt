/*
 * Decodes an optional corner radius from the key corner_radius, left null when absent.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Layer(
    @SerialName("corner_radius") val cornerRadius: Float? = null
)
