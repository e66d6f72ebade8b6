package k1

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

// The navigation library's fragment lookup under the name the gender screen calls: the
// NavController of the NavHostFragment that holds the fragment.
object d_2 {
    fun a(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
