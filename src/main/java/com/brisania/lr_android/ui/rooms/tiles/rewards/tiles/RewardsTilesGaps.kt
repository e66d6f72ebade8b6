package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import com.brisania.lr_android.utils.EventTracker
import o.RedemptionViewModel
import o.ScreenEventLogger

/**
 * The support call's analytics sink that the rewards tiles ask their redemption view model for
 * (RedemptionDetailsInstructionsFragment.openRequestList writes its opened event to it): the app's
 * EventTracker, which sends the event labelled with its screen as common.AnalyticsViewModel.logEvent
 * does.
 */
fun RedemptionViewModel.getSupportInfo(): ScreenEventLogger = object : ScreenEventLogger {
    override fun write(event: String, screen: String) = EventTracker().trackEventWithLabel(event, screen)
}
