package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brisania.lr_android.helpers.MessageFilterHelper
import com.brisania.lr_android.utils.EventTracker
import o.RedemptionDetailsInstructionsFragment
import o.ScreenEventLogger

/**
 * Where the past-rewards sign-in tile's support link goes: the support request list, as its twin
 * RewardsNonAuthTileFragment opens it (RedemptionDetailsInstructionsFragment.openRequestList with
 * the activity, the event sink and the tile), the opened event going to the tile's EventTracker.
 */
fun MessageFilterHelper.Navigator.open(activity: FragmentActivity, eventTracker: EventTracker, fragment: Fragment) =
    RedemptionDetailsInstructionsFragment.openRequestList(activity, object : ScreenEventLogger {
        override fun write(event: String, screen: String) = eventTracker.trackEventWithLabel(event, screen)
    }, fragment)
