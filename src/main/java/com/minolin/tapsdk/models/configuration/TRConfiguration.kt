/*
 * Decoded with kotlinx.serialization; every section defaults to null, so a missing key decodes to
 * null.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only navigationBar is read from a snake_case key, navigation_bar.
 */
@Serializable
internal data class TRConfiguration(
    @SerialName("navigation_bar")
    val navigationBar: TRConfigurationNavBar? = null,
    val webview: TRConfigurationWebView? = null,
    val view: TRConfigurationView? = null,
    val error: String? = null,
    val animation: TRConfigurationAnimation? = null
)
