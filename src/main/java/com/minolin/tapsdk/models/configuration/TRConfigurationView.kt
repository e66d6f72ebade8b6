/*
 * Holds view configuration decoded with kotlinx.serialization; every field is nullable and
 * defaults to null when its key is absent.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Flag-like settings arrive as Int rather than Boolean, under snake_case keys.
 */
@Serializable
internal data class TRConfigurationView(
    val white: Float? = null,
    val alpha: Float? = null,
    @SerialName("allows_touch_passthrough")
    val allowsTouchPassthrough: Int? = null,
    @SerialName("presentation_style")
    val presentationStyle: String? = null,
    @SerialName("animate_modal_presentation")
    val animateModalPresentation: Int? = null,
)
