package o

/**
 * The backend base URLs, one for each API that ApiModule builds a Retrofit for.
 */
interface BaseUrls {
    fun getLoyaltyApiUrl(): String
    fun getEngageNetworkUrl(): String
    fun getEventsUrl(): String
    fun getMessagingUrl(): String
    fun getPlatformApiUrl(): String
    fun getPostbacksApiUrl(): String
    fun getSurveysUrl(): String
}
