/*
 * Supplies fixed base URLs through the BaseUrls interface for the loyalty, engagement network,
 * events, messaging, platform, postbacks and surveys services. Each getter returns a constant
 * absolute HTTPS address ending in a slash, so relative paths can be appended directly.
 */
package o

class DefaultBaseUrls : BaseUrls {
    companion object {}
    override fun getLoyaltyApiUrl(): String {
        return "https://api.loyalty-service.example/"
    }

    override fun getEngageNetworkUrl(): String {
        return "https://engage-network.partner-platform.example/"
    }

    override fun getEventsUrl(): String {
        return "https://events.partner-platform.example/"
    }

    override fun getMessagingUrl(): String {
        return "https://messaging.partner-platform.example/"
    }

    override fun getPlatformApiUrl(): String {
        return "https://api.partner-platform.example/"
    }

    override fun getPostbacksApiUrl(): String {
        return "https://postbacks-api.partner-platform.example/"
    }

    override fun getSurveysUrl(): String {
        return "https://surveys.partner-platform.example/"
    }
}
