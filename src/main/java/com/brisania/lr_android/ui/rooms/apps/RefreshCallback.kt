/*
 * Forwards battle card refresh requests to the fragment's points lookup and the navigation that
 * follows it.
 */
package com.brisania.lr_android.ui.rooms.apps

import shared.BattleCard

internal class RefreshCallback(private val fragment: MorePointsFragment) :
    BattleCard.Listener {
    override fun onRefresh() {
        fragment.addBattleCallback()
    }
}
