package o

import javax.inject.Inject

class ApiUrls {

    @Inject constructor()

    private var baseUrls: BaseUrls = DefaultBaseUrls()

    /**
     * Swaps in fresh base URLs. Every getter reads from whichever base URLs are current.
     */
    fun reset() {baseUrls = DefaultBaseUrls()}

    fun louderUrl(): String = baseUrls.getLoyaltyApiUrl()

    fun engageUrl(): String = baseUrls.getEngageNetworkUrl()

    fun eventUrl(): String = baseUrls.getEventsUrl()

    fun messagesUrl(): String = baseUrls.getMessagingUrl()

    fun influenceUrl(): String = baseUrls.getPlatformApiUrl()

    fun postbackUrl(): String = baseUrls.getPostbacksApiUrl()

    fun surveyUrl(): String = baseUrls.getSurveysUrl()

    companion object
}
