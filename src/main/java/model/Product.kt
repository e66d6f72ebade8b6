package model

import o.access1100
import java.io.Serializable

/**
 * Only country is var and can change after construction; the other properties stay fixed.
 */
data class Product(
    @field:access1100(value = "name")
    val name: String? = null,
    @field:access1100(value = "amount")
    val amount: Int? = null,
    @field:access1100(value = "image")
    val image: String? = null,
    @field:access1100(value = "sku")
    val sku: String? = null,
    @field:access1100(value = "country")
    var country: String? = null
) : Serializable
