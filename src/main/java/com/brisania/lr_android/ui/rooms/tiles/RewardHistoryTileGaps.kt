package com.brisania.lr_android.ui.rooms.tiles

import androidx.lifecycle.LiveData
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.displayOptions
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import o.RedemptionViewModel
import o.TwoStatePreference

/** The rewards history tile reads the member's redemptions as redemptions. */
val RedemptionViewModel.redemptions: LiveData<List<TwoStatePreference>>
    get() = getRedemptions()

/** The tile hands its adapter the earned list's display options. */
val RedemptionViewModel.adapterConfig: String
    get() = displayOptions

/** The tile watches the verification outcome (setVerified and the verify calls post it). */
val AuthorizationViewModel.authorizationState: LiveData<Boolean>
    get() = getSuccessLiveData()
