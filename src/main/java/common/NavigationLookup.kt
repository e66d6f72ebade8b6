package common

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

/** The tiles' way to the navigation controller of the screen that hosts them. */
object NavigationLookup {
    fun of(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

fun NavController.currentEntry(): NavBackStackEntry? = currentBackStackEntry

fun NavBackStackEntry.destination(): NavDestination = destination

fun NavDestination.label(): CharSequence? = label
