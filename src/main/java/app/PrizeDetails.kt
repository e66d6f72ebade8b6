/*
 * Holds one prize record as read from JSON by Gson, with each property bound to the snake_case key
 * named in its annotation. @JvmField exposes the properties as plain Java fields. BaseModel
 * supplies whatever shared behaviour the record inherits.
 */
package app

import com.google.gson.annotations.SerializedName

/**
 * Each constructor parameter has a default, so a record can be built with no arguments. Such a
 * record has min=0, max=null, tangoCardAvailability=false and active=false.
 */
data class PrizeDetails(
    @JvmField @field:SerializedName("max") val max: Int? = null,
    @JvmField @field:SerializedName("terms") val terms: String? = null,
    @JvmField @field:SerializedName("prize_id") val prizeId: String? = null,
    @JvmField @field:SerializedName("provider_id") val providerId: String? = null,
    @JvmField @field:SerializedName("tango_card_availability") val tangoCardAvailability: Boolean = false,
    @JvmField @field:SerializedName("country") val country: String? = null,
    @JvmField @field:SerializedName("dynamo_last_synced_at") val dynamoLastSyncedAt: String? = null,
    @JvmField @field:SerializedName("active") val active: Boolean = false,
    @JvmField @field:SerializedName("min") val min: Int? = 0,
    @JvmField @field:SerializedName("disclaimer") val disclaimer: String? = null,
    @JvmField @field:SerializedName("all_images") val allImages: PrizeImages? = null,
    @JvmField @field:SerializedName("short_name") val shortName: String? = null,
    @JvmField @field:SerializedName("countries") val countries: List<String?>? = null,
    @JvmField @field:SerializedName("provider") val provider: String? = null,
    @JvmField @field:SerializedName("description") val description: String? = null,
) : BaseModel() {

    /**
     * Prints every constructor property in declaration order. Null values appear as the text null,
     * and allImages and countries are printed with their own toString.
     */
    override fun toString(): String =
        "resetAnimation(max=$max, terms=$terms, prizeId=$prizeId, providerId=$providerId" +
            ", tangoCardAvailability=$tangoCardAvailability, country=$country, dynamoLastSyncedAt=" +
            "$dynamoLastSyncedAt, active=$active, min=$min, disclaimer=$disclaimer" +
            ", allImages=$allImages, shortName=$shortName, countries=$countries, provider=" +
            "$provider, description=$description)"
}
