/*
 * Holds an optional slide setting, left null when its key is missing.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.Serializable

@Serializable
internal data class TRConfigurationAnimation(
    val slide: TRConfigurationSlide? = null
)
