/*
 * Builds a Product from a ProductElement by reading each field through ProductReader under its
 * snake_case key. deserialize passes its arguments straight to parseProduct. parseProduct returns
 * null for a null element, and also returns null when any read or the constructor throws an
 * Exception, so the caller gets either a whole Product or nothing.
 */
package o

import java.lang.reflect.Type

class ProductDeserializer : Deserializer {
    override fun deserialize(element: ProductElement?, type: Type?, context: DeserializationContext?): Any? {
        return parseProduct(element, type, context)
    }

    fun parseProduct(element: ProductElement?, type: Type?, context: DeserializationContext?): Product? {
        if (element == null) return null
        return try {
            // A null productObject throws NullPointerException here, and the catch below turns it
            // into a null result.
            val src = element.productObject()!!
            // Only sizes has a fallback: when readList returns null, it becomes an empty list.
            Product(
                    price = ProductReader.readDouble(src, "price"),
                    points = ProductReader.readInt(src, "points"),
                    amount = ProductReader.readInt(src, "amount"),
                    earnPoints = ProductReader.readInt(src, "earn_points"),
                    sku = ProductReader.readString(src, "sku"),
                    isDiscounted = ProductReader.readBoolean(src, "discounted"),
                    originalPoints = ProductReader.readInt(src, "original_points"),
                    image = ProductReader.readString(src, "image"),
                    name = ProductReader.readString(src, "name"),
                    rebateDiscount = ProductReader.readInt(src, "rebate_discount"),
                    vendor = ProductReader.readString(src, "vendor"),
                    instructions = ProductReader.readString(src, "instructions"),
                    sizes = (ProductReader.readList(src, "sizes") ?: listOf()),
                    size = ProductReader.readString(src, "size"),
                    template = ProductReader.readString(src, "template"),
                    country = ProductReader.readString(src, "country")
            )
        } catch (ex: Exception) {
            // Only Exception is caught, so an Error from a reader still reaches the caller.
            null
        }
    }
}
