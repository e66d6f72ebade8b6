package com.brisania.lr_android.helpers

import com.brisania.lr_android.utils.EventTracker
import o.App as InstalledApp

/**
 * The app-open event that viewmodels/apps/AppViewModel.trackAppOpen sends; no file shows its name or
 * values, so tracking it stops here.
 */
fun AppsHelper.trackOpen(app: InstalledApp, eventTracker: EventTracker): Unit =
    throw UnsupportedOperationException("the app-open event is held by no file")
