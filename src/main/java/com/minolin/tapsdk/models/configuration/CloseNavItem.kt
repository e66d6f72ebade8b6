/*
 * Serializable holder for one optional title; a missing key decodes as null.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.Serializable

@Serializable
internal data class CloseNavItem(
    @Suppress("unused")
    val title: String? = null,
)
