package common

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

// The max-daily-points tile's small names, written from the tile.

object FragmentNavigation {
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    fun navControllerOf(fragment: Fragment): NavController = navController(fragment)
}

/** Told when the tile's button is tapped (the tile hands on 1). */
interface TileEventListener {
    fun onEvent(event: Int)
}
