package o

import javax.inject.Inject as getOfferEventConfigurationannotations

class ApiUrls {

    @getOfferEventConfigurationannotations constructor()

    private var panel: BaseUrls = DefaultBaseUrls()

    /**
     * Swaps in a fresh panel. Every getter reads from whichever panel is current.
     */
    fun reset() {panel = DefaultBaseUrls()}

    fun louderUrl(): String = panel.getLoyaltyApiUrl()

    fun engageUrl(): String = panel.getEngageNetworkUrl()

    fun eventUrl(): String = panel.getEventsUrl()

    fun messagesUrl(): String = panel.getMessagingUrl()

    fun influenceUrl(): String = panel.getPlatformApiUrl()

    fun postbackUrl(): String = panel.getPostbacksApiUrl()

    fun surveyUrl(): String = panel.getSurveysUrl()

    companion object
}
