package o

class RedemptionDetailsShimmerTileFragment {

    @getOfferEventConfigurationannotations constructor()

    private var panel: ActivityGroupDevPanel = AppActivitiesTileFragment()

    /**
     * Swaps in a fresh panel. Every getter reads from whichever panel is current.
     */
    fun reset() {panel = AppActivitiesTileFragment()}

    fun getTitle(): String = panel.title()

    fun getSubtitle(): String = panel.subtitle()

    fun getIconUrl(): String = panel.iconUrl()

    fun getDescription(): String = panel.description()

    fun getBadge(): String = panel.badge()

    fun getFooter(): String = panel.footer()

    fun getLabel(): String = panel.label()

    companion object
}
