package common

import android.content.Context
import model.DevMenuItem

/*
 * The dev menus' members whose rule or value no file holds (ui/dialogs/DevMenuFloatingDialogFragment,
 * DevMenuDialogFragmentEnableAction/DisableAction), declared with their callers' signatures.
 */

/** The floating dev menu's ten menus, one per menu type: no file lists their entries. */
object ConfigRepository {
    fun appMenuItems(): List<DevMenuItem> = throw IllegalStateException("the app dev menu's entries are held by no file")

    fun offerMenuItems(): List<DevMenuItem> = throw IllegalStateException("the offer dev menu's entries are held by no file")

    fun missingPointsMenuItems(): List<DevMenuItem> =
        throw IllegalStateException("the missing points dev menu's entries are held by no file")

    fun spiralChallengeMenuItems(): List<DevMenuItem> =
        throw IllegalStateException("the spiral challenge dev menu's entries are held by no file")

    fun spotlightMenuItems(): List<DevMenuItem> = throw IllegalStateException("the spotlight dev menu's entries are held by no file")

    fun moreAppsMenuItems(): List<DevMenuItem> = throw IllegalStateException("the more apps dev menu's entries are held by no file")

    fun earnedRewardsMenuItems(): List<DevMenuItem> =
        throw IllegalStateException("the earned rewards dev menu's entries are held by no file")

    fun goalRewardsMenuItems(): List<DevMenuItem> = throw IllegalStateException("the goal rewards dev menu's entries are held by no file")

    fun installedAppsMenuItems(): List<DevMenuItem> =
        throw IllegalStateException("the installed apps dev menu's entries are held by no file")

    fun onboardingCompletionMenuItems(): List<DevMenuItem> =
        throw IllegalStateException("the onboarding completion dev menu's entries are held by no file")
}

/** The dev menu's enable (true) and disable (false) actions: no file says what they switch. */
object DevMenuHelper {
    fun read(context: Context, enabled: Boolean): Unit =
        throw IllegalStateException("what the dev menu's enable/disable actions switch is held by no file")
}
