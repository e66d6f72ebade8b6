package com.brisania.lr_android.helpers

import com.brisania.lr_android.utils.EventTracker
import o.App as InstalledApp

/**
 * The app-open event that viewmodels/apps/AppViewModel.trackAppOpen sends through the app's
 * EventTracker: the app's offer id and package.
 */
fun AppsHelper.trackOpen(app: InstalledApp, eventTracker: EventTracker) =
    eventTracker.trackEventWithLabel(
        "app_open",
        app.offer?.appDetails?.packageName.orEmpty(),
        mapOf("id" to app.offerId.orEmpty())
    )
