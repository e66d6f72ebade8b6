/*
 * Serializable holder for a required height; decoding fails when the height key is absent.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.Serializable

@Serializable
internal data class DialogDimensions(
    val height: Float,
)
