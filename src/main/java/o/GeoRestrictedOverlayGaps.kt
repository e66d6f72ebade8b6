package o

/*
 * What o.GeoRestrictedOverlayFragment (viewmodels/apps/AppViewModel's challenge helper) calls that
 * stands under no name in the build, written from the helper's calls.
 */

/**
 * FiveKDailyTileFragment.isTracking as the helper calls it (it imports this object under that name:
 * o/FiveKDailyTileFragment, out of the build, has no such member). A completed challenge keeps its
 * session's own count; an open one reads the app's usage.
 */
object ChallengeTracking {
    fun isTracking(offer: ViewTreeViewModelKt): Boolean = offer.completed == true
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
    /** The icon address of an installed app's challenge: the app's icon, else its offer's. */
    fun iconUrl(app: App): String? = app.icon ?: app.offer?.iconUrl
}

object AppInstalledAppActivitiesCappedTileFragment {
    /** A challenge's app title as the app holds it, without surrounding blanks. */
    fun formatAppTitle(title: String?): String? = title?.trim()
}
