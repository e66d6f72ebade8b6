/*
 * Decodes slide settings from configuration data; offset_y and time_interval map to camelCase
 * properties, and absent keys stay null.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TRConfigurationSlide(
    @SerialName("offset_y")
    val offsetY: Double? = null,
    @SerialName("time_interval")
    val timeInterval: Double? = null,
    val direction: Int? = null,
)
