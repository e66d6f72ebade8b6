/*
 * Serializable product record filled by Gson from matching JSON keys; each field defaults to null
 * when its key is absent, and only country can be reassigned afterwards.
 */
package model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Product(
    @field:SerializedName(value = "name")
    val name: String? = null,
    @field:SerializedName(value = "amount")
    val amount: Int? = null,
    @field:SerializedName(value = "image")
    val image: String? = null,
    @field:SerializedName(value = "sku")
    val sku: String? = null,
    @field:SerializedName(value = "country")
    var country: String? = null
) : Serializable
