/*
 * Holds an optional position and size, each left null when the serialized input omits it.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.Serializable

@Serializable
internal data class Frame(
    val height: Float? = null,
    val width: Float? = null,
    val x: Float? = null,
    val y: Float? = null
)
