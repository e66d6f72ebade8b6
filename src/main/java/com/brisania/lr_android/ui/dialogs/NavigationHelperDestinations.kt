package com.brisania.lr_android.ui.dialogs

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import app.NavigationHelper

/**
 * The navigations the allow-notifications dialog and the usage access modal call on the app's NavigationHelper by other
 * names: to a top-level destination by its id, and by an action with its route name (the helper's
 * navigate by action).
 */
fun NavigationHelper.navigateTopLevel(nav: NavController, destinationId: Int) = nav.navigate(destinationId)

fun NavigationHelper.navigateToDestination(nav: NavController, actionId: Int, routeName: String) =
    navigate(nav, actionId, routeName)

/** The usage access modal's navigation by an action with arguments, with no failure callback. */
fun NavigationHelper.navigate(nav: NavController, actionId: Int, args: Bundle, routeName: String, extras: FragmentNavigator.Extras?) =
    navigateWithArgs(nav, actionId, args, routeName, extras)
