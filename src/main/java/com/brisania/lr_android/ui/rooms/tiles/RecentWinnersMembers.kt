package com.brisania.lr_android.ui.rooms.tiles

import com.brisania.lr_android.utils.EventTracker

// The recent winners tile's screen view: the event the app logs for a screen shown
// (app.NavigationHelper.trackScreen logs "screen_view" with the screen as screen_name).

fun EventTracker.screenViewEvent(): String = "screen_view"

fun EventTracker.trackScreenView(event: String, screen: String) =
    trackEventWithLabel(event, "", mapOf("screen_name" to screen))
