/*
 * Describes a titled menu of DevMenuItem entries, read by Gson from the JSON keys title and items.
 */
package model

import com.google.gson.annotations.SerializedName

data class DevMenu(

    val title: String,

    @SerializedName(value = "items")
    val items: List<DevMenuItem>

)
