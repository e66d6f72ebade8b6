package o

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation lookup under its obfuscated names (common.NavigationLookup's calls): the
 * fragment's navigation controller and the entry's destination.
 */
object onFindViewById {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

fun NavBackStackEntry.write(): NavDestination = destination
