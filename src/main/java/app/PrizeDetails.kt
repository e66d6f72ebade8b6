package app

/**
 * Keys missing from the JSON keep these defaults: min falls back to 0 while max stays null, and
 * both booleans fall back to false.
 */
data class PrizeDetails(
    @JvmField @field:JsonField("max") val max: Int? = null,
    @JvmField @field:JsonField("terms") val terms: String? = null,
    @JvmField @field:JsonField("prize_id") val prizeId: String? = null,
    @JvmField @field:JsonField("provider_id") val providerId: String? = null,
    @JvmField @field:JsonField("tango_card_availability") val tangoCardAvailability: Boolean = false,
    @JvmField @field:JsonField("country") val country: String? = null,
    @JvmField @field:JsonField("dynamo_last_synced_at") val dynamoLastSyncedAt: String? = null,
    @JvmField @field:JsonField("active") val active: Boolean = false,
    @JvmField @field:JsonField("min") val min: Int? = 0,
    @JvmField @field:JsonField("disclaimer") val disclaimer: String? = null,
    @JvmField @field:JsonField("all_images") val allImages: PrizeImages? = null,
    @JvmField @field:JsonField("short_name") val shortName: String? = null,
    @JvmField @field:JsonField("countries") val countries: List<String?>? = null,
    @JvmField @field:JsonField("provider") val provider: String? = null,
    @JvmField @field:JsonField("description") val description: String? = null,
) : BaseModel() {

    /**
     * Lists every constructor field in declaration order; allImages and countries print through
     * their own toString.
     */
    override fun toString(): String =
        "resetAnimation(max=$max, terms=$terms, prizeId=$prizeId, providerId=$providerId" +
            ", tangoCardAvailability=$tangoCardAvailability, country=$country, dynamoLastSyncedAt=" +
            "$dynamoLastSyncedAt, active=$active, min=$min, disclaimer=$disclaimer" +
            ", allImages=$allImages, shortName=$shortName, countries=$countries, provider=" +
            "$provider, description=$description)"
}
