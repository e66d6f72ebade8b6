/*
 * Holds one optional image string, left null when the serialized input omits it.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.Serializable

@Serializable
internal data class RefreshNavItem(
    val image: String? = null
)
