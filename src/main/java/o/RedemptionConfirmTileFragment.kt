/*
 * Turns a chosen prize and product into a RedemptionRecord, formats a record's display title, and
 * filters records by their archived flag. buildPrize copies the product's pricing and the optional
 * shipping fields, then nests a ProductDetail built from the same product. Every record it builds
 * is marked archived, so filterByArchived with true keeps it.
 */
package o

import android.content.Context
import com.brisania.rewarded_play.R

object RedemptionConfirmTileFragment {
    /**
     * Name is preferred over title, and every shipping field becomes null when shippingInfo is
     * null.
     */
    fun buildPrize(prize: Prize, product: Product, amount: Int, shippingInfo: ShippingInfo?, member: Member) = RedemptionRecord(
            sku = product.sku,
            memberId = member.memberId,
            price = product.price,
            productTitle = prize.name ?: prize.title,
            prizeType = prize.prizeType,
            providerId = prize.id,
            firstName = shippingInfo?.firstName,
            lastName = shippingInfo?.lastName,
            address = shippingInfo?.address,
            city = shippingInfo?.city,
            state = shippingInfo?.state,
            zipCode = shippingInfo?.zip,
            phone = shippingInfo?.phoneNumber,
            eventPrefix = "Prize",
            earnedPoints = product.earnPoints,
            archived = true,
            productDetail = buildProductDetail(prize, product, amount))

    /**
     * amount is stored as itemIndex, and provider is preferred over vendor.
     */
    private fun buildProductDetail(prize: Prize, product: Product, amount: Int) =
            ProductDetail(
                    price = product.price,
                    points = product.points,
                    earnPoints = product.earnPoints,
                    sku = product.sku,
                    countryCode = product.country,
                    image = product.image,
                    productTitle = product.name,
                    discounted = product.discounted,
                    originPoints = product.originalPoints,
                    itemIndex = amount,
                    vendor = prize.provider ?: prize.vendor)

    /**
     * With a price, the vendor, price and title go into the formatted string; without one, it
     * falls back to productTitle, then name, then an empty string.
     */
    fun getPrizeTitle(context: Context, prize: RedemptionRecord, vendorName: String?): String {
        return prize.price?.let { price ->
            context.getString(R.string.reward_prize_with_name_formatted,
                    TitleFormatter.format(vendorName), PriceFormatter.format(price.toDouble()), prize.productTitle)
        } ?: prize.productTitle
        ?: prize.name ?: ""
    }

    fun filterByArchived(list: List<RedemptionRecord>, archived: Boolean): List<RedemptionRecord> =
            list.filter {
                it.archived == archived
            }
}
