package com.brisania.lr_android.ui.rooms.tiles.rewards

import o.CampaignHandler

/** The earned tab's own taps: its binding's primary button (the campaign it runs) opens the tab's menu. */
interface TileListener : CampaignHandler {
    fun onMenuClick()

    override fun execute() = onMenuClick()
}
