package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import com.brisania.lr_android.viewmodels.RedemptionViewModel

/** The redemptions the past-rewards tile lists: the view model's list. */
val RedemptionViewModel.redemptionsLiveData get() = getRedemptionsLiveData()
