package o

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the graph a fragment is shown in. */
object NavControllerProvider {
    fun find(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
