/*
 * Decodes a JSON object whose url_paths key holds an optional string array, null when the key is
 * absent.
 */
package com.minolin.tapsdk.callback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SecurityUrlPathsPayload(
    @SerialName("url_paths") val urlPaths: Array<String>? = null,
)
