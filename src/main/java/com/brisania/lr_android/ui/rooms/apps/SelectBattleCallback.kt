/*
 * Handles a chosen battle entry and ignores a null one. For a real entry, it logs the series title
 * under "id" together with the fragment's name. It then stores the entry in the activity-scoped
 * battle view model before opening the details screen.
 */
package com.brisania.lr_android.ui.rooms.apps

import androidx.navigation.fragment.findNavController
import com.brisania.rewarded_play.R
import o.BattleSeriesEntry as BattleItem
import app.NavigationHelper
import shared.SelectionListener

internal class SelectBattleCallback(private val fragment: MorePointsFragment) :
    SelectionListener {
    override fun onResult(data: BattleItem?) {
        if (data != null) {
            val eventData: MutableMap<String, Any?> = HashMap()
            // Both series and title may be null, so the event can carry a null id.
            eventData["id"] = data.series?.title
            fragment.analytics.logEvent(
                "app_battle_icon_pressed",
                fragment.fragmentName, eventData
            )
            fragment.battleViewModel.setSelectedBattle(data)
            NavigationHelper.navigate(
                nav = fragment.findNavController(),
                actionId = R.id.action_global_app_battle_details,
                routeName = "app_battle/battle",
            )
        }
    }
}
