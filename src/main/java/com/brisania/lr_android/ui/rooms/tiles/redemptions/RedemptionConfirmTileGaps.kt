package com.brisania.lr_android.ui.rooms.tiles.redemptions

import androidx.lifecycle.LiveData
import o.Logger
import o.RedemptionViewModel
import o.TwoStatePreference

// Members the redemption confirm tile calls under names the classes it imports don't hold.

/** The redemption the tile confirms is the rewards view model's selected one. */
val RedemptionViewModel.redemptionLiveData: LiveData<TwoStatePreference>
    get() = getSelectedRedemption()

fun Logger.logError(source: Any, message: String) = error(source, message)
