/*
 * Routes screen-to-screen navigation through a NavController and keeps the route name of the
 * screen last tracked. trackScreen maps a destination's label to a route string, stores it in
 * currentScreen and logs a screen view. Each navigate call first checks its route name against
 * currentScreen and skips navigating to the screen already shown. Navigation by route name turns
 * the name into a global action id, while navigation by action takes the id directly; failures are
 * reported with the route and passed to an optional callback. The controller given to
 * rememberController serves the interface's navigate, which takes no controller.
 */
package app

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import com.brisania.rewarded_play.R
import app.FirebaseAnalyticsHelper as Analytics
import common.ErrorReporter
import com.brisania.lr_android.helpers.handleRealtimeEvent

object NavigationHelper : core.AppNavigator {

    /**
     * Held as Any? and read only by the overriding navigate, which acts only when this holds a
     * NavController; null or any other value makes that call do nothing.
     */
    private var lastController: Any? = null

    /**
     * Written only by trackScreen and resetToHome, never by the navigate methods themselves, so it
     * keeps the old route until the new destination is tracked.
     */
    private var currentScreen: String = ""

    val currentScreenName: String
        get() = currentScreen

    /**
     * The route of the screen last tracked, "" before the first.
     */
    fun getCurrentRoute(): String = currentScreen

    /**
     * Only hasNavigableScreen reads this, comparing entries with currentScreen, so they are route
     * strings as routeForFragment produces them, e.g. "messages" for MessagesFragment.
     */
    private val NAVIGABLE_ROUTES = arrayOf(
        "app_battle",
        "recruit_progress",
        "memberDisabled",
        "messages",
        "message",
        "redemption",
        "redemption/confirm",
        "redemption/confirm",
        "offer",
        "offers/detail",
    )

    /**
     * Replaces any controller stored earlier; passing null clears it, after which the overriding
     * navigate does nothing.
     */
    fun rememberController(controller: Any?) {
        lastController = controller
    }

    /**
     * Sets the tracked route without navigating or logging, so a later trackScreen for
     * HomeFragment finds the route unchanged and logs no screen view.
     */
    fun resetToHome() {
        currentScreen = "home"
    }

    /**
     * Returns NavController's result, true when at least one entry was popped; with inclusive
     * false the destination itself stays on top.
     */
    fun popBackStack(nav: NavController, destinationId: Int, inclusive: Boolean = false): Boolean =
        nav.popBackStack(destinationId, inclusive)

    /**
     * Example: with "prizes" tracked, "terms" passes the check, maps to action_global_terms and
     * navigates; "messages" passes the check but has no action id, so nothing happens and the
     * callback is not called.
     */
    fun navigateByRoute(
        nav: NavController,
        routeName: String,
        failureCallback: NavigationFailureCallback? = null,
    ) {
        Logger.log(service = NavigationHelper, log = "Navigating by routeName to $routeName")

        // "home" never goes through an action: the stack is popped back to homeFragment, which
        // stays, and the failure callback is not used even when there is nothing to pop.
        if (routeName == "home") {
            popBackStack(nav, R.id.homeFragment, false)
            return
        }

        if (!isNavigableRoute(routeName)) return

        // An unknown route returns null here, so it is dropped silently with no report and no
        // callback.
        routeIdForRoute(routeName)?.let { routeId ->
            try {
                // Any exception from navigate is reported with the route and then handed to the
                // callback; nothing is rethrown.
                nav.navigate(routeId)
            } catch (e: Exception) {
                ErrorReporter.report(
                    service = NavigationHelper,
                    error = e,
                    null,
                    errorDescription = mapOf("route" to routeName),
                )
                failureCallback?.onFailure()
            }
        }
    }

    /**
     * routeName does not choose the destination; it only feeds the log, the repeat-screen check
     * and the error report, so it has to name the screen actionId leads to for that check to hold.
     */
    fun navigateByAction(
        nav: NavController,
        actionId: Int,
        routeName: String,
        failureCallback: NavigationFailureCallback? = null,
    ) {
        Logger.log(service = NavigationHelper, log = "Navigating by actionId to $routeName")

        if (!isNavigableRoute(routeName)) return

        try {
            nav.navigate(actionId)
        } catch (e: Exception) {
            ErrorReporter.report(
                service = NavigationHelper,
                error = e,
                null,
                errorDescription = mapOf("route" to routeName),
            )
            failureCallback?.onFailure()
        }
    }

    /**
     * No NavOptions are passed, so the action's own options apply; extras, when given, go to the
     * fragment navigator, e.g. for shared-element transitions.
     */
    fun navigateWithArgs(
        nav: NavController,
        actionId: Int,
        args: Bundle,
        routeName: String,
        extras: FragmentNavigator.Extras? = null,
        failureCallback: NavigationFailureCallback? = null,
    ) {
        Logger.log(service = NavigationHelper, log = "Navigating with args to $routeName")

        if (!isNavigableRoute(routeName)) return

        try {
            nav.navigate(actionId, args, null, extras)
        } catch (e: Exception) {
            ErrorReporter.report(
                service = NavigationHelper,
                error = e,
                null,
                errorDescription = mapOf("route" to routeName),
            )
            failureCallback?.onFailure()
        }
    }

    /**
     * The screens call the three navigations above by one name: by route, by action, and by action
     * with arguments (no arguments count as empty ones).
     */
    fun navigate(nav: NavController, routeName: String, failureCallback: NavigationFailureCallback? = null) =
        navigateByRoute(nav, routeName, failureCallback)

    fun navigate(nav: NavController, actionId: Int, routeName: String, failureCallback: NavigationFailureCallback? = null) =
        navigateByAction(nav, actionId, routeName, failureCallback)

    fun navigate(
        nav: NavController,
        actionId: Int,
        args: Bundle?,
        routeName: String,
        extras: FragmentNavigator.Extras?,
        failureCallback: NavigationFailureCallback?,
    ) = navigateWithArgs(nav, actionId, args ?: Bundle(), routeName, extras, failureCallback)

    /**
     * A flow's last screen continues home; navigateBack returns to the screen before, false when
     * there is none.
     */
    fun navigate(nav: NavController) = navigateByRoute(nav, "home")

    fun navigateBack(nav: NavController): Boolean = nav.popBackStack()

    /** The realtime events' navigation: by action on the controller the activity remembered. */
    override fun navigate(destinationId: Int, source: String) {
        (lastController as? NavController)?.let { navigateByAction(it, destinationId, source) }
    }

    /**
     * Each realtime event is handed to handleRealtimeEvent unchanged; payload may be null.
     */
    override fun handleEvent(eventName: String, payload: Bundle?) = handleRealtimeEvent(eventName, payload)

    /**
     * Reads the destination now on top of nav, which can differ from currentScreen; null when the
     * stack is empty, the destination has no label, or routeForFragment does not know the label.
     * currentScreen is not updated.
     */
    fun currentRoute(nav: NavController): String? =
        nav.currentBackStackEntry?.destination?.label?.let { routeForFragment(it) }

    /**
     * True only when the tracked route is listed, e.g. "messages" after MessagesFragment is
     * tracked; "home" and the starting value give false.
     */
    fun hasNavigableScreen(): Boolean =
        NAVIGABLE_ROUTES.contains(currentScreen)

    // The screen already shown is not navigated to again, except home.
    private fun isNavigableRoute(routeName: String): Boolean =
        currentScreen != routeName || routeName == "home"

    /**
     * Covers fewer routes than routeForFragment: screens such as "messages" or "support" have no
     * entry, so navigateByRoute cannot reach them. "offer" and "offers/detail" both open the offer
     * screen through one action.
     */
    private fun routeIdForRoute(routeName: String): Int? = when (routeName) {
        "points/Points" -> R.id.action_global_pointsHistoryFragment
        "elite_details" -> R.id.action_global_eliteDetailsFragment
        "elite_joined" -> R.id.action_global_eliteJoinedFragment
        "app_battle/battle" -> R.id.action_global_app_battle_details
        "my_prize" -> R.id.action_global_myPrizeFragment
        "gift_cards_list" -> R.id.action_global_giftCardListFragment
        "reward_selected" -> R.id.action_global_RewardSelectedFragment
        "offer", "offers/detail" -> R.id.action_global_offerFragment
        "offers/test" -> R.id.action_global_PreviewOfferFragment
        "app_battle" -> R.id.action_global_app_battle_home
        "myapps" -> R.id.action_global_appsFragment
        "prizes" -> R.id.action_global_rewardsRoomFragment
        "redemption" -> R.id.action_global_redemptionFragment
        "redemptions/details" -> R.id.action_global_redemptionDetails
        "redemption/onboarding" -> R.id.action_global_onboardingRedemption
        "reward_selection" -> R.id.action_global_rewardSelectionFragment
        "surveys_room" -> R.id.action_global_surveyRoomFragment
        "terms" -> R.id.action_global_terms
        "onboarding_completion" -> R.id.action_global_onboardingCompletionFragment
        "more_apps" -> R.id.action_global_MoreAppsFragment
        else -> null
    }

    /** Derives a logical route string from the destination's label, or null if no route mapping exists. */
    private fun routeForFragment(destination: CharSequence): String? = when (destination) {
        "SplashScreenFragment" -> "splash_screen"
        "HomeFragment" -> "home"
        "OfferFragment" -> "offers/detail"
        "RewardSelectionFragment" -> "reward_selection"
        "RewardSelectedFragment" -> "reward_selected"
        "RedemptionFragment" -> "redemption"
        "RedemptionConfirmFragment" -> "redemption/confirm"
        "MoreAppsFragment" -> "more_apps"
        "RewardsRoomFragment" -> "prizes"
        "AppsRoomFragment" -> "myapps"
        "RedemptionDetailsFragment" -> "redemptions/details"
        "OnboardingRedemptionFragment" -> "redemption/onboarding"
        "MyPrizeFragment" -> "my_prize"
        "YourGamesFragment" -> "myapps"
        "TestOfferFragment" -> "offers/test"
        "GiftCardListFragment" -> "gift_cards_list"
        "PointsHistoryFragment" -> "points/Points"
        "EliteDetailsFragment" -> "elite_details"
        "EliteJoinedFragment" -> "elite_joined"
        "SurveysRoomFragment" -> "surveys_room"
        "AppBattleHomeFragment" -> "app_battle"
        "AppBattleWeeklyScheduleFragment" -> "app_battle_weekly"
        "AppBattleDetailsFragment" -> "app_battle/battle"
        "MessageDetailsFragment" -> "message"
        "MessagesFragment" -> "messages"
        "TermsFragment" -> "terms"
        "TurnOnTrackingFragment" -> "turnOnAdTracking"
        "AgeGenderPickerFragment" -> "ageGender/Selection"
        "GenderSelectorFragment" -> "gender/selection"
        "BirthYearSelectorFragment" -> "birthYear/Selection"
        "AccountSetupCompleteFragment" -> "accountComplete"
        "SupportFragment" -> "support"
        "DeviceInfoFragment" -> "device_info"
        "AppDetailsFragment" -> "app_info"
        "DailyUsageFoundFragment" -> "daily_usage_found"
        "OnboardingCompletionFragment" -> "onboarding_completion"
        "SkipOnboardingPrizeFragment" -> "onboarding_skip_prize"
        "HourlyPrizeScreenFragment" -> "hourly_prize"
        "SpiralChallengeCompletionFragment" -> "spiral_completion"
        "InviteDetailsFragment" -> "invite_details"
        "RecruitProgressFragment" -> "recruit_progress"
        "RecruitSetupFragment" -> "recruit_setup"
        "AccountDisabledFragment" -> "memberDisabled"
        "SurveyCompleteFragment" -> "survey_return"
        "ProfileFragment" -> "profile"
        "SettingsFragment" -> "settings"
        "WebViewFragment" -> "web_view"
        "RewardRushDetailsFragment" -> "reward_rush_details"
        "RewardRushPushNotificationFragment" -> "reward_rush_push_notification"
        else -> null
    }

    /**
     * A destination without a label, or with a label routeForFragment does not map, leaves
     * currentScreen unchanged. Example: AppsRoomFragment and YourGamesFragment both map to
     * "myapps", so moving from one to the other returns at the equality check and logs nothing.
     */
    fun trackScreen(destination: NavDestination) {
        val route = destination.label?.let { routeForFragment(it) } ?: return
        if (currentScreen == route) return
        currentScreen = route

        val params = HashMap<String, Any>()
        params["screen_name"] = currentScreen
        // Always "MainActivity", whichever fragment produced the route.
        params["screen_class"] = "MainActivity"
        Analytics.logEvent("screen_view", params)
    }
}
