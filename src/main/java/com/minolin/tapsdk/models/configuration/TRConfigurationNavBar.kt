/*
 * Models the navigation bar section of a serialized configuration, holding display settings and
 * three optional nested nav item objects.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input missing any key still decodes, and snake_case keys map
 * through SerialName.
 */
@Serializable
internal data class TRConfigurationNavBar(
    val show: Int? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    val title: String? = null,
    @SerialName("close_nav_item")
    val closeNavItem: CloseNavItem? = null,
    @SerialName("abandon_nav_item")
    val abandonNavItem: AbandonNavItem? = null,
    @SerialName("refresh_nav_item")
    val refreshNavItem: RefreshNavItem? = null,
)
