package com.brisania.lr_android.ui.rooms.tiles

import com.brisania.lr_android.ui.dialogs.OptionsDialogFragment
import androidx.navigation.NavController
import app.NavigationHelper
import o.DialogModel

// Small names of the rooms' tiles (region-restricted overlay, ad-tracking opt-out), written from them.

/** The overlay's name for OptionsDialogFragment.setDialogModel. */
fun OptionsDialogFragment.withModel(model: DialogModel): OptionsDialogFragment = setDialogModel(model)

/** The ad-tracking tile's name for app.NavigationHelper.navigate by action. */
fun NavigationHelper.navigateTo(nav: NavController, actionId: Int, routeName: String) =
    navigate(nav, actionId, routeName)
