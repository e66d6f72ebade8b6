package common

import android.content.Context
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.google.gson.Gson
import model.DevMenuItem
import o.ForkMenu
import o.JsonFileReader

/*
 * The dev menus' members (ui/dialogs/DevMenuFloatingDialogFragment,
 * DevMenuDialogFragmentEnableAction/DisableAction), written from their callers.
 */

/**
 * The floating dev menu's ten menus, one per menu type: each lists the entries of the menu json
 * (assets/menu) that its screen's dev menu opens; a type with no menu json lists none.
 */
object ConfigRepository {
    fun appMenuItems(context: Context): List<DevMenuItem> = read(context, "menu/app_dev_menu.json")

    fun offerMenuItems(context: Context): List<DevMenuItem> = read(context, "menu/offer_dev_menu.json")

    fun missingPointsMenuItems(): List<DevMenuItem> = emptyList()

    fun spiralChallengeMenuItems(context: Context): List<DevMenuItem> = read(context, "menu/spiral_challenge_tile_menu.json")

    fun spotlightMenuItems(): List<DevMenuItem> = emptyList()

    fun moreAppsMenuItems(): List<DevMenuItem> = emptyList()

    fun earnedRewardsMenuItems(context: Context): List<DevMenuItem> = read(context, "menu/past_rewards_dev_menu.json")

    fun goalRewardsMenuItems(context: Context): List<DevMenuItem> = read(context, "menu/rewards_room_goal_menu_items.json")

    fun installedAppsMenuItems(context: Context): List<DevMenuItem> = read(context, "menu/apps_menu_items.json")

    fun onboardingCompletionMenuItems(context: Context): List<DevMenuItem> =
        read(context, "menu/onboarding_completion_menu_items.json")

    /** A menu json's entries: each item's text is the label, its id the option key. */
    private fun read(context: Context, fileName: String): List<DevMenuItem> =
        Gson().fromJson(JsonFileReader.read(context, fileName), ForkMenu::class.java).items.map { DevMenuItem(it.text, it.id) }
}

/**
 * The dev menu's enable (true) and disable (false) actions: they switch the dev menu, kept in the
 * app's storage; the floating dev menu opens only while it is enabled.
 */
object DevMenuHelper {
    const val DEV_MENU_ENABLED = "dev_menu_enabled"

    fun read(context: Context, enabled: Boolean) = SharedPreferencesStorage(context).putBoolean(DEV_MENU_ENABLED, enabled)

    fun isEnabled(context: Context): Boolean = SharedPreferencesStorage(context).getBoolean(DEV_MENU_ENABLED)
}
