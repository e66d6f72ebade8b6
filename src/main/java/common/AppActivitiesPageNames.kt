package common

import android.content.Context
import java.time.Duration
import java.time.ZonedDateTime

/*
 * The installed-app tile's activities page's names (ui/rooms/tiles/AppActivitiesTileFragment):
 * those the tree holds under other names, joined here, and the page's section rules, written from
 * the activity's fields.
 */

/** How close to its end an activity counts as expiring soon: its last day. */
private val EXPIRING_SOON_WINDOW: Duration = Duration.ofDays(1)

/** The page's binding (fragment_app_activities_tile). */
typealias AppActivitiesTileBinding = core.FragmentAppActivitiesTileBinding

typealias AppActivity = o.ViewTreeViewModelKt

typealias AppDeal = o.App

/** The sections' two listeners, which the page hands on: the rows' close listener and action callback. */
typealias DeferredSource = o.DetailsConfig

typealias AfSub5Source = o.ActivityItemCallback

/** Which activities go to which section. */
object FiveKDailyTileFragment {
    fun isExpired(activity: AppActivity): Boolean = o.FiveKDailyTileFragment.isExpired(activity)

    /** Not expired yet, and its end (parsed as o.FiveKDailyTileFragment.isExpired parses it) is within the window. */
    fun isExpiringSoon(activity: AppActivity): Boolean {
        val expiresAt = activity.expiresAt?.let { DateTimeUtils.parseLocalDate(it, app.DateFormats.formatDateTimeLong()) } ?: return false
        val now = ZonedDateTime.now()
        return now.isBefore(expiresAt) && Duration.between(now, expiresAt) <= EXPIRING_SOON_WINDOW
    }

    /** An activity the backend marks as not available to the member. */
    fun isInactive(activity: AppActivity): Boolean = activity.available == false
}

object GeoRestrictedOverlayFragment {
    /** The deal's in-app purchase activity: o.GeoRestrictedOverlayFragment.buildIapOffer. */
    fun challengeHint(context: Context, appDeal: AppDeal): AppActivity? =
        o.GeoRestrictedOverlayFragment.buildIapOffer(context, appDeal)
}
