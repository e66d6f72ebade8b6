/*
 * Robolectric tests that put each home-feed tile fragment inside a real navigation host and check
 * its visibility, its texts and where its buttons lead. Each test builds its view models directly,
 * most of them on repositories from one StandInBackend. The open helper seeds them into the
 * activity's ViewModelStore before the tile is attached, so any ViewModelProvider on that activity
 * returns these same instances for those classes. The helper then inflates the main navigation
 * graph, points home, offer and Reward Rush details at HomeStandIn, and adds the tile into the
 * home container. Tests push data into the view models after opening and call settle before
 * asserting.
 */
package com.brisania.lr_android.ui.rooms.tiles

import com.brisania.lr_android.BaseApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.BonusLevelAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.TourRegistrationViewModel
import app.navController
import app.repositoryForTests
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.lr_android.viewmodels.SpiralViewModel
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import o.App
import o.BonusAward
import o.BonusPoints
import o.Message
import o.Offer
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import sdk.SpiralChallenge
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Home feed tiles as the tile factory makes them (active_bonus, reward_rush, spiral_challenge,
 * max_daily_points), each in the home destination of the app's navigation graph, with the activity
 * view models the component builds, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BonusTilesTest {
    private val backend = StandInBackend()
    private val application = RuntimeEnvironment.getApplication()
    /**
     * The same UserManager is passed to every view model and repository a test builds.
     */
    private val userManager = UserManager(SharedPreferencesStorage(application))

    @After
    fun stop() = backend.stop()

    /**
     * The active bonus tile shows only a bonus message, with its time left; its button's tap runs the
     * message's call to action, which follows the message's route unless a dialog is on screen.
     */
    @Test
    fun activeBonusTileShowsTheSelectedBonusAndItsTapFollowsTheCallToAction() {
        // The cast throws ClassCastException unless the Robolectric application is a
        // BaseApplication.
        val messages = MessagesViewModel(userManager, backend.repository(userManager), application as BaseApplication)
        // Three view models are seeded: the messages model this test drives, plus a
        // DailyBonusViewModel and an OffersViewModel that are never driven here but are present in
        // the activity's store.
        val tile = open(MessagesViewModel::class.java to messages,
            o.DailyBonusViewModel::class.java to o.DailyBonusViewModel(repositoryForTests(), userManager, o.TimeProvider, com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment()),
            com.brisania.lr_android.viewmodels.apps.OffersViewModel::class.java to com.brisania.lr_android.viewmodels.apps.OffersViewModel(userManager, backend.repository(userManager), SharedPreferencesStorage(application))) { ActiveBonusTileFragment() }
        // Read only after open returns, when the tile's view exists; the !! fails the test if the
        // tile left its binding null.
        val binding = tile.binding!!

        // The negative case: a message with only a title and body, and no bonusId or bonus fields.
        messages.setSelectedMessage(Message().apply { title = "Welcome"; body = "Hello" })
        // Settling after each publish lets the posted value reach the tile's observers before
        // visibility is read.
        settle(binding)
        assertEquals(View.GONE, binding.root.visibility)

        messages.setSelectedMessage(Message().apply {
            bonusId = "bonus-1"; title = "Weekend"; bonusRewardTitle = "Triple points weekend"
            body = "Play three games"; bonusPoints = 1500; bonusEventCount = 3; goto = "offer"
            // With an expiry two hours ahead, the time left has just started to fall by the time
            // the tile formats it, for example 01:59:59, so the toolbar check below accepts an
            // hour of 01 or 02.
            bonusExpiresAt = ZonedDateTime.now().plusHours(2).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
        })
        settle(binding)
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertEquals("Triple points weekend", binding.dvEmptyState.text.toString())
        assertEquals("Play three games", binding.dvBonusRailLabel.text.toString())
        // None of the message fields set above holds this label.
        assertEquals("Check it out", binding.dvBonusRail.text.toString())
        // Three items, matching the bonusEventCount of 3 set on the message.
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
        // The toolbar text is also the assertion message, so a failure shows what was rendered;
        // the pattern is HH:MM:SS.
        assertTrue(binding.toolbar.text.toString(), binding.toolbar.text.matches(Regex("0[12]:[0-5]\\d:[0-5]\\d")))

        // while a dialog is on screen the tap does not follow the route; once it is dismissed it does
        val dialog = com.brisania.lr_android.ui.dialogs.BaseDialogFragment<androidx.databinding.ViewDataBinding>()
        // Shown through the tile's parent fragment manager; the looper idle that follows lets the
        // show transaction run before the click.
        dialog.show(tile.parentFragmentManager, "dialog")
        ShadowLooper.idleMainLooper()
        binding.dvBonusRail.performClick()
        ShadowLooper.idleMainLooper()
        // Still on home: the click did not navigate while the dialog was showing.
        assertEquals(R.id.homeFragment, androidx.navigation.fragment.NavHostFragment.findNavController(tile).currentDestination?.id)
        // dismissNow removes the dialog at once, so the next click sees no dialog.
        dialog.dismissNow()
        binding.dvBonusRail.performClick()
        ShadowLooper.idleMainLooper()
        // The message's goto of "offer" lands on offerFragment, which open pointed at HomeStandIn.
        assertEquals(R.id.offerFragment, androidx.navigation.fragment.NavHostFragment.findNavController(tile).currentDestination?.id)

        // from a push, a "home" link goes home when the click event handed on (the dialogs' one, which nothing sets) takes no action
        val models = ViewModelProvider(tile.requireActivity())
        val dialogs = models[common.DialogViewModel::class.java]
        // The tile's own navigation controller is passed last, so any navigation lands in the back
        // stack checked below.
        common.MessageActionHandler.handleAction(tile.requireContext(), Message().apply { goto = "home" }, true, dialogs.getClickEventLiveData().value, dialogs,
            models[o.DailyBonusViewModel::class.java], messages, models[common.StateViewModel::class.java], models[common.PermissionViewModel::class.java],
            models[com.brisania.lr_android.viewmodels.apps.OffersViewModel::class.java], dialogs.getEventSource(), NavHostFragment.findNavController(tile))
        ShadowLooper.idleMainLooper()
        // The controller was on offerFragment before this call, so being back on homeFragment
        // shows that the "home" link navigated.
        assertEquals(R.id.homeFragment, NavHostFragment.findNavController(tile).currentDestination?.id)
    }

    /**
     * A registered player's Reward Rush tile shows the banner; its view event logs the tile as "Top"
     * (no variant is given); its button opens the Reward Rush details.
     */
    @Test
    fun rewardRushTileOfARegisteredPlayerShowsTheBannerAndOpensTheDetails() {
        // The member is stored before the view model that reads the user manager is built.
        userManager.setMember(Member(memberId = 7, homeCountry = "CA"))
        val rush = TourRegistrationViewModel(repositoryForTests(), userManager)
        // Set directly on the view model rather than loaded, so the tile starts in its registered
        // state.
        rush.registeredState.value = true
        // Created before open so the test keeps a reference to it; open's lambda only returns it.
        val tile = RewardRushTileFragment()

        // the banner is drawn, so its view event runs
        val events = ArrayList<Pair<String, Map<String, Any>>>()
        // Only trackEventWithLabel is overridden, so only events sent through it are recorded.
        val analytics = common.AnalyticsViewModel(RuntimeEnvironment.getApplication(), object : com.brisania.lr_android.utils.EventTracker() {
            override fun trackEventWithLabel(event: String, label: String, params: Map<String, Any>) { events.add(event to params) }
        })
        open(TourRegistrationViewModel::class.java to rush, common.AnalyticsViewModel::class.java to analytics) { tile }
        // Comparing the whole list shows the view event was tracked exactly once while opening,
        // with no other labelled event.
        assertEquals(listOf("reward_rush_tile_viewed" to mapOf<String, Any>("k1" to "Top")), events)
        val binding = tile.binding!!
        assertEquals(View.VISIBLE, binding.statusView.visibility)
        assertEquals(View.VISIBLE, binding.startPanel.visibility)
        // For a registered player the start panel shows and the end panel stays hidden.
        assertEquals(View.GONE, binding.endPanel.visibility)

        binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        // Reward Rush details is one of the destinations open points at HomeStandIn, so the
        // navigation finishes without that screen.
        assertEquals(R.id.rewardRushDetailsFragment, tile.navController().currentDestination!!.id)
    }

    /**
     * A running spiral challenge shows its activity and bonus levels; next opens the offer screen for
     * the challenge's installed app.
     */
    @Test
    fun spiralTileShowsTheRunningChallengeAndOpensItsInstalledApp() {
        // One repository is shared by the spiral and apps view models.
        val repository = backend.repository(userManager)
        val spiral = SpiralViewModel(userManager, repository)
        val apps = AppsViewModel(userManager, repository)
        // Expiring two days ahead keeps the challenge running while the test runs.
        val expiresAt = ZonedDateTime.now().plusDays(2).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
        spiral.postChallenge(SpiralChallenge(
            appId = "42", activityTitle = "Reach level 10", activitySubtitle = "<b>Any</b> mode",
            expiresAt = expiresAt, bonusLevels = arrayListOf(BonusPoints("Earn \$2 back", 100, 50))
        ))
        // The app's id "42" matches the challenge's appId, which is how next finds the app to
        // select.
        val game = App(id = "42", title = "Tower game", offer = Offer(id = "420"))
        // The game is in the first list of UserApps; the second list is empty.
        apps.publishAppsState(UserApps(arrayListOf(game), arrayListOf()))
        val tile = open(SpiralViewModel::class.java to spiral, AppsViewModel::class.java to apps) { SpiralChallengeTileFragment() }
        val binding = tile.binding!!
        settle(binding)

        assertEquals(View.VISIBLE, binding.tableContainer.visibility)
        assertEquals("Reach level 10", binding.footerText.text.toString())
        // The <b> tags are not in the text, so the subtitle is parsed as HTML rather than shown
        // raw.
        assertEquals("Any mode", binding.subtitleText.text.toString())
        // One bonus level gives one row.
        assertEquals(1, binding.recyclerView.adapter!!.itemCount)

        binding.nextButton.performClick()
        ShadowLooper.idleMainLooper()
        // The exact App instance published above becomes the selected app before the offer screen
        // opens.
        assertEquals(game, apps.getSelectedApp().value)
        assertEquals(R.id.offerFragment, tile.navController().currentDestination!!.id)
    }

    /**
     * The max-daily-points tile stays hidden while no installed app has a capped bonus, and shows for
     * an app with one.
     */
    @Test
    fun cappedTileStaysHiddenWithoutCappedBonusesAndShowsForOne() {
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        val tile = open(AppsViewModel::class.java to apps) { AppActivitiesCappedTileFragment() }
        val binding = tile.binding!!

        // This app's bonus has a dailyCap of 1 and no points set.
        apps.publishAppsState(UserApps(arrayListOf(App(id = "1", offer = Offer(id = "10"), bundle = "com.example.one", appBonuses = arrayListOf(BonusAward(id = "b1", dailyCap = 1)))), arrayListOf()))
        settle(binding)
        assertEquals(View.GONE, binding.root.visibility)

        // This one has a dailyCap of 3 and 100 points; the test does not separate which of the two
        // differences makes the tile show.
        apps.publishAppsState(UserApps(arrayListOf(App(id = "2", offer = Offer(id = "20"), bundle = "com.example.two", appBonuses = arrayListOf(BonusAward(id = "b2", dailyCap = 3, points = 100)))), arrayListOf()))
        settle(binding)
        assertEquals(View.VISIBLE, binding.root.visibility)
    }

    /**
     * Idling first delivers posted LiveData values so observers can update binding variables;
     * executePendingBindings then applies those changes to the views at once instead of on the
     * next frame.
     */
    private fun settle(binding: androidx.databinding.ViewDataBinding) {
        ShadowLooper.idleMainLooper()
        binding.executePendingBindings()
    }

    /** The home screen (out of the build) and the screens the tiles open: plain containers. */
    class HomeStandIn : Fragment() {
        /**
         * The container's id is R.id.homeFragment, which lets open add the tile into the home
         * fragment's view by that id.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.homeFragment }
    }

    /** The tile inside the home destination of the app's graph, in an activity holding these view models. */
    private fun <T : Fragment> open(vararg viewModels: Pair<Class<out ViewModel>, ViewModel>, makeTile: () -> T): T {
        // The theme is set on the activity before setup runs onCreate, so AppCompat views inflate
        // under the app's theme.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        // Keyed by exact class; if a class is passed twice, the last instance wins.
        val held = viewModels.toMap()
        val provider = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = held[modelClass] as V
        })
        // Requesting each class once puts its instance into the activity's ViewModelStore now,
        // before any fragment is attached; later lookups through that store find it there and
        // never reach a factory.
        held.keys.forEach { provider[it] }
        val host = NavHostFragment()
        // commitNow creates the host synchronously, so its navController exists on the next line;
        // making it the primary navigation fragment lets it receive back handling.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply {
            // The graph starts at home regardless of the start destination set in the XML.
            setStartDestination(R.id.homeFragment)
            // These three destinations are pointed at HomeStandIn so navigating to them needs none
            // of their real screens, while the controller still reports their own destination ids.
            listOf(R.id.homeFragment, R.id.offerFragment, R.id.rewardRushDetailsFragment).forEach {
                (findNode(it) as FragmentNavigator.Destination).setClassName(HomeStandIn::class.java.name)
            }
        }
        // Lets the navigation to the start destination finish so the home fragment exists.
        ShadowLooper.idleMainLooper()
        // The navigation host makes the current destination's fragment its child manager's primary
        // navigation fragment, so this is the HomeStandIn showing home.
        val home = host.childFragmentManager.primaryNavigationFragment!!
        // The tile is made only now, after the store is seeded and home is showing.
        val tile = makeTile()
        home.childFragmentManager.beginTransaction().add(R.id.homeFragment, tile).commitNow()
        ShadowLooper.idleMainLooper()
        return tile
    }

    @Test
    fun aBonusLevelRowShowsTheLevelAtThePositionItIsBoundTo() {
        // Two levels, "Earn $2 back" and "Earn $5 back"; binding position 1 must show "$5", which
        // matches the second title and not the first.
        val adapter = BonusLevelAdapter(application, listOf(BonusPoints("Earn \$2 back", 100, 50), BonusPoints("Earn \$5 back", 300, 50)))
        // The row is created with view type 0 in a bare FrameLayout parent, then bound to position
        // 1.
        val row = adapter.createViewHolder(FrameLayout(application), 0).also { adapter.bindViewHolder(it, 1) }
        assertEquals("\$5", row.itemView.findViewById<TextView>(R.id.bonus_level_bonus)!!.text.toString())
    }
}
