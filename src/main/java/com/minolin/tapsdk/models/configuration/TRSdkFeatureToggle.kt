/*
 * JSON feature flag whose is_enabled key defaults to true when missing.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TRSdkFeatureToggle(
    val name: String? = null,

    @SerialName("is_enabled")
    var isEnabled: Boolean = true
)
