package common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the host a screen stands in, for screens that navigate from their companion objects. */
object NavHelper {
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
