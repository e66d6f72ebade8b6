/*
 * Reformats a date string for display and picks products or variants by price. Each function keeps
 * no state and works only on its arguments.
 */
package app

object ProductHelper {
    /**
     * A null date gives ""; otherwise the text is parsed with parseFormatter and written back in
     * the long date-time format.
     */
    fun reformatDate(date : String?): String {
        return date?.let {
            DateTimeUtils.formatLocalDate(
                DateTimeUtils.parseLocalDate(
                    it, DateFormats.parseFormatter()
                ), DateFormats.formatDateTimeLong()
            )
        } ?: ""
    }

    /**
     * Only VariantProduct items are kept; each variant price goes through toInt before comparing,
     * so a Double 10.75 counts as 10, and a null price never matches.
     */
    fun filterByPrice(products: List<Product>, price: Int): List<VariantProduct> {
        val result = ArrayList<VariantProduct>()

        products.forEach { product ->
            if (product is VariantProduct) {
                product.variants?.forEach { variant ->
                    if (variant.price?.toInt() == price) {
                        result.add(product)
                    }
                }
            }
        }

        return result
    }

    /**
     * Compares Double values exactly and returns the first equal variant, or null when none is
     * equal.
     */
    fun findVariantByPrice(variants: List<ProductVariant>, price: Double): ProductVariant? {
        return variants.find { it.price == price }
    }
}
