package app

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Returns the [NavController] for this fragment.
 */
fun Fragment.navController(): NavController {
    // Throws if this fragment is not inside a navigation host.
    return NavHostFragment.findNavController(this)
}
