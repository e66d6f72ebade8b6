/*
 * Forwards onboarding navigation to NavigationHelper. Each method passes its controller, action
 * id, argument bundle and route name through unchanged and returns the helper's result.
 */
package common

import android.os.Bundle
import androidx.navigation.NavController
import app.NavigationHelper

/** The onboarding screens' names for NavigationHelper's action navigations. */
object NavigationExtensions {
    fun safeNavigate(nav: NavController, actionId: Int, routeName: String) =
        NavigationHelper.navigateByAction(nav, actionId, routeName)

    fun safeNavigateWithArgs(nav: NavController, actionId: Int, args: Bundle, routeName: String) =
        NavigationHelper.navigateWithArgs(nav, actionId, args, routeName)
}
