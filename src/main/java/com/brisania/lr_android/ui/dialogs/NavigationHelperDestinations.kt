package com.brisania.lr_android.ui.dialogs

import androidx.navigation.NavController
import app.NavigationHelper

/**
 * The two navigations the allow-notifications dialog calls on the app's NavigationHelper by other
 * names: to a top-level destination by its id, and by an action with its route name (the helper's
 * navigate by action).
 */
fun NavigationHelper.navigateTopLevel(nav: NavController, destinationId: Int) = nav.navigate(destinationId)

fun NavigationHelper.navigateToDestination(nav: NavController, actionId: Int, routeName: String) =
    navigate(nav, actionId, routeName)
