package com.brisania.lr_android.ui.rooms.tiles

import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.MainViewModel
import o.ScreenEventLogger

/*
 * What the phone number tile needs, written from the signature it uses.
 */

/**
 * The analytics sink that the tile's contact support hands to the support request list
 * (o.RedemptionDetailsInstructionsFragment.openRequestList, which writes "support_tickets_list_opened"
 * to it): the app's event tracker, each event labelled with its screen (as the support page's sink,
 * AnalyticsViewModel.getSupportUrl, logs it).
 */
@Suppress("UnusedReceiverParameter")
fun MainViewModel.getSupportData(): ScreenEventLogger = object : ScreenEventLogger {
    override fun write(event: String, screen: String) = EventTracker().trackEventWithLabel(event, screen)
}
