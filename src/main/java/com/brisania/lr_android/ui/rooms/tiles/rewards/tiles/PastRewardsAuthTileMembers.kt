package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles

import androidx.navigation.NavController
import com.brisania.lr_android.utils.NavigationHelper
import com.brisania.lr_android.viewmodels.RedemptionViewModel

/** The redemptions the past-rewards tile lists: the view model's list. */
val RedemptionViewModel.redemptionsLiveData get() = getRedemptionsLiveData()

/** Navigates by an action id, as the helper's navigateByAction does. */
fun NavigationHelper.navigate(nav: NavController, actionId: Int, routeName: String) = navigateByAction(nav, actionId, routeName)
