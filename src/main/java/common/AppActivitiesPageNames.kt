package common

import android.content.Context

/*
 * The installed-app tile's activities page's names (ui/rooms/tiles/AppActivitiesTileFragment):
 * those the tree holds under other names, joined here, and those whose rule no file holds,
 * declared with the page's signatures and throwing so.
 */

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

    fun isExpiringSoon(activity: AppActivity): Boolean =
        throw IllegalStateException("when an activity counts as expiring soon is held by no file")

    fun isInactive(activity: AppActivity): Boolean =
        throw IllegalStateException("when an activity counts as inactive is held by no file")
}

object GeoRestrictedOverlayFragment {
    /** The deal's in-app purchase activity: o.GeoRestrictedOverlayFragment.buildIapOffer. */
    fun challengeHint(context: Context, appDeal: AppDeal): AppActivity? =
        o.GeoRestrictedOverlayFragment.buildIapOffer(context, appDeal)
}
