package o

/*
 * What o.GeoRestrictedOverlayFragment (viewmodels/apps/AppViewModel's challenge helper) calls that
 * stands under no name in the build, declared with the signatures it uses. Where no file holds the
 * value, the member throws saying so.
 */

/**
 * FiveKDailyTileFragment.isTracking as the helper calls it (it imports this object under that name:
 * o/FiveKDailyTileFragment, out of the build, has no such member). Whether the built challenge's
 * usage is the session's own count: no file holds the rule.
 */
object ChallengeTracking {
    fun isTracking(offer: ViewTreeViewModelKt): Boolean =
        throw UnsupportedOperationException("whether a challenge's usage is tracked by its session is held by no file")
}

object PrizeListTileFragment {
    /**
     * The installed app whose id is the bonus's installed_app_id (app/OfferHelper.findStore's rule;
     * o.App's String id is read as an Int, as helpers.BonusFactory and EligibilityChecker read it).
     */
    fun findStore(bonus: BonusAward, apps: List<App>?): App? =
        apps?.find { it.id?.toIntOrNull() == bonus.installedAppId }
}

object subscribeForDeepLink {
    /** The icon address of an installed app's challenge; no file holds it. */
    fun iconUrl(app: App): String? =
        throw UnsupportedOperationException("an installed app's challenge icon address is held by no file")
}

object AppInstalledAppActivitiesCappedTileFragment {
    /** How a challenge's app title is shown; no file holds the rule. */
    fun formatAppTitle(title: String?): String? =
        throw UnsupportedOperationException("how a challenge's app title is formatted is held by no file")
}
