package model

import o.access1100

/**
 * Both fields are required. Unlike items, title carries no annotation.
 */
data class DevMenu(

    val title: String,

    @access1100(value = "items")
    val items: List<DevMenuItem>

)
