package o

/**
 * The icon of a redemption: the image of the prize it redeemed.
 */
object RedemptionIcons {
    fun iconUrl(redemption: TwoStatePreference?): String? = redemption?.prize?.image
}
