/*
 * Serializable holder for an optional title and an optional abandon modal, read from the
 * abandon_modal key.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AbandonNavItem(
    val title: String? = null,
    @SerialName("abandon_modal")
    val abandonModal: AbandonModal? = null,
)
