/*
 * Robolectric tests that drive the recruit progress screen and its invites, cheers and wins tiles
 * against a StandInBackend, made anew in start() and stopped in stop(). host() builds an
 * AppCompatActivity whose view model store holds a RecruitViewModel built on the member's
 * UserManager and the backend's repository, so every tile that asks the activity for that view
 * model shares one instance. Each test pushes Recruit values into recruitsLiveData and reads the
 * tiles' bindings. Network calls finish off the main thread, so awaitMain pumps the main looper
 * until a condition holds. host() must run before recruitsOfTheMember, which reads the member
 * field that host() sets.
 */
package com.brisania.lr_android.ui.rooms.tiles.recruits

import com.brisania.lr_android.BaseApplication
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.ApiModule
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.viewmodels.RecruitViewModel
import com.brisania.rewarded_play.R
import common.AnalyticsViewModel
import kotlinx.coroutines.runBlocking
import o.NumberFormatter
import o.RecruitsAdapter
import o.ViewModelInitializer as RecruitEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import recruit.Recruit

/**
 * Recruit progress: the screen reached by its destination in the app's navigation graph, its
 * tiles (invites, cheers, wins) in its pager, with the recruit view model built on the member's
 * UserManager and the repository as the activity's view models are.
 */
@RunWith(RobolectricTestRunner::class)
class RecruitProgressFragmentTest {
    /**
     * Made anew before each test, so the logins and referrers of one test never reach another.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun progressScreenListsTheMembersRecruitsInItsTiles() {
        // Also sets the member field that recruitsOfTheMember reads further down, so this call has
        // to come first.
        val (activity, viewModel) = host()
        // the recruits the activity's view model already holds (the invites tile reads them once)
        viewModel.recruitsLiveData.value = recruitsOfTheMember()
        // The host is committed at once and made the primary navigation fragment, so its
        // childFragmentManager's primaryNavigationFragment is the screen that is currently shown.
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // Replacing the start destination before the graph is assigned makes the controller open
        // straight at the progress screen.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation)
            .apply { setStartDestination(R.id.recruitProgressFragment) }
        // Runs the queued navigation transaction, so the screen and its pager exist before they
        // are read.
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment as RecruitProgressFragment
        // the screen's own recruits fetch sends the services' default api key and stops there
        awaitMain { ShadowLog.getLogs().any { it.msg == "hidden string not decoded" } }
        // The labels are read in tab order, so the check fails if the tabs are reordered as well
        // as if they are renamed.
        val tabs = screen.binding!!.tabLayout
        assertEquals(listOf("INVITES", "CHEERS", "WINS"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Selecting page 1 without smooth scrolling lets the pager create the cheers tile as soon
        // as the looper idles.
        screen.binding!!.viewPager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        // single() fails when there is no cheers tile and also when there is more than one.
        val cheers = screen.childFragmentManager.fragments.filterIsInstance<RecruitCheersTileFragment>().single()
        val list = cheers.binding!!.recyclerView
        // A RecyclerView only creates rows during layout, so without measure and layout
        // getChildAt(0) would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals("Ann", list.getChildAt(0).findViewById<TextView>(R.id.first_name_cheer_element)!!.text.toString())
        // The invites tile from page 0 is still among the screen's child fragments, and its
        // subtitle counts the one recruit, Ann.
        val invites = screen.childFragmentManager.fragments.filterIsInstance<InviteProgressTileFragment>().single()
        assertEquals(activity.getString(R.string.of_your_friends_have_installed, 1), invites.binding!!.subtitle.text.toString())
    }

    @Test
    fun invitesTileRoundsItsSlotsUpToTensAndOffersACheerOnlyWhileARecruitIsInProgress() {
        val (activity, viewModel) = host()
        // Builds count entries named R1..Rn with ids 1..n, at progress 100 when completed and 40
        // otherwise.
        fun entries(count: Int, status: String) = (1..count).map {
            RecruitEntry(firstName = "R$it", id = "$it", recruitmentProgress = if (status == "completed") 100 else 40,
                recruitmentStatus = status, recruitmentCompletedAt = "2026-12-01T10:00:00Z")
        }
        // This value is set before the tile is created, which is when the tile reads it.
        viewModel.recruitsLiveData.value = Recruit(recruits = entries(12, "in_progress"))
        val inProgress = InviteProgressTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, inProgress).commitNow()
        assertEquals(20, inProgress.binding!!.recyclerView.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.send_a_cheer), inProgress.binding!!.button.text.toString())

        viewModel.recruitsLiveData.value = Recruit(recruits = entries(31, "completed"))
        val completed = InviteProgressTileFragment()
        // A new fragment replaces the first one, so the new list is read at creation instead of
        // being pushed to a tile that has already read its list.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, completed).commitNow()
        assertEquals(30, completed.binding!!.recyclerView.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.see_wins), completed.binding!!.button.text.toString())
    }

    @Test
    fun winsTileListsTheCompletedRecruitsAndWhatTheyEarned() {
        val (activity, viewModel) = host()
        val tile = RecruitConversionsTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        // before any completion the tile encourages
        viewModel.recruitsLiveData.value = Recruit(recruits = emptyList(), conversions = 0)
        assertEquals(activity.getString(R.string.you_got_this), tile.binding!!.messageText.text.toString())

        // Only Ann is completed, so the tile lists one row, and the message carries the formatted
        // amount 45000 for one conversion.
        viewModel.recruitsLiveData.value = Recruit(conversions = 1, recruits = listOf(
            RecruitEntry(firstName = "Ann", id = "7", recruitmentProgress = 100, recruitmentStatus = "completed",
                recruitmentCompletedAt = "2026-12-01T10:00:00Z"),
            RecruitEntry(firstName = "Bo", id = "8", recruitmentProgress = 40, recruitmentStatus = "in_progress")))
        // Runs any work that the update posted to the main looper before the message is read.
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.well_done_you_have_earned, NumberFormatter.format(45000)),
            tile.binding!!.messageText.text.toString())
        val list = tile.binding!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Bo is in progress, so he is left out of the list.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Ann", list.getChildAt(0).findViewById<TextView>(R.id.name_conversion_element)!!.text.toString())
    }

    @Test
    fun cheersTileListsTheRecruitsInProgressAndACheerStopsAtTheHiddenKey() {
        val (activity, viewModel) = host()
        val tile = RecruitCheersTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        // Set after the tile is attached, so the tile gets the list through its observer.
        viewModel.recruitsLiveData.value = recruitsOfTheMember()
        assertEquals(activity.getString(R.string.your_friends_have_installed_thanks_to_you, 1),
            tile.binding!!.messageText.text.toString())
        val list = tile.binding!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0)
        assertEquals("Ann", row.findViewById<TextView>(R.id.first_name_cheer_element)!!.text.toString())

        // the cheer goes out with the services' default api key and stops there: the tile shows the error
        row.findViewById<View>(R.id.cheer_button_cheer_element)!!.performClick()
        awaitMain { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowLog.getLogs().any { it.msg == "hidden string not decoded" })
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cheersRowTakenForAnotherRecruitAfterACheerOffersThatRecruitsCheer() {
        val (activity, viewModel) = host()
        val tile = RecruitCheersTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        // Two recruits in progress, so row 0 holds Ann and row 1 holds Bo.
        viewModel.recruitsLiveData.value = Recruit(recruits = listOf(
            RecruitEntry(firstName = "Ann", id = "7", recruitmentProgress = 40, recruitmentStatus = "in_progress"),
            RecruitEntry(firstName = "Bo", id = "8", recruitmentProgress = 20, recruitmentStatus = "in_progress")))
        val list = tile.binding!!.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val holder = list.findViewHolderForAdapterPosition(0) as RecruitsAdapter.RecruitViewHolder
        holder.button.performClick()
        // Waits until Ann's cheer has failed and its toast is shown, so the holder is in its state
        // after a cheer before it is rebound.
        awaitMain { ShadowToast.getLatestToast() != null }

        // scrolling hands the cheered row's holder to the next recruit
        (list.adapter as RecruitsAdapter).bindViewHolder(holder, 1)
        // After rebinding, the holder shows Bo and a visible cheer button, so the state Ann's
        // cheer left on the holder does not carry over to Bo.
        assertEquals("Bo", holder.nameText.text.toString())
        assertEquals(View.VISIBLE, holder.button.visibility)
    }

    /**
     * Set by host(); reading it before host() runs throws UninitializedPropertyAccessException.
     */
    private lateinit var member: Member

    /** A friend who joined with the member as referrer, and the member's recruits as the stand-in lists them. */
    private fun recruitsOfTheMember(): Recruit {
        // A second device login creates a separate member, Ann, who becomes the recruit.
        val recruit = backend.deviceLogin("device-recruit", Member(firstName = "Ann"))
        // The app's set-referrer and recruits calls send the services' default api key, which is a
        // hidden string: the test sends them through the app's own service with the stand-in's key.
        val webApi = ApiModule.provideLouderService(ApiModule.provideLouderApi(
            ApiModule.provideOkHttpClient(ApiModule.provideLoggingInterceptor()), ApiModule.urls()))
        // runBlocking keeps the test thread waiting until both suspend calls return, so the
        // Recruit is complete when it is handed back.
        return runBlocking {
            // A recruit with no jwt sends an empty string. The member's id is passed as the
            // referrer.
            webApi.setReferrer(recruit.jwt ?: "", recruit.playerId.toString(), recruit.id.toString(),
                member.id, api_key = "key")
            // body()!! throws when the response carries no body, which stops the test at this
            // point.
            webApi.getRecruits(member.playerId.toString(), apiKey = "key").body()!!
        }
    }

    /**
     * Returns after 10 seconds even when the condition was never met, so a timeout shows up only
     * as a failure in the assertions that follow.
     */
    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            // The pause gives the background request threads time to finish before the looper is
            // pumped again.
            Thread.sleep(20)
        }
    }

    /** The activity with the recruit view model in its store, built on the member's UserManager. */
    private fun host(): Pair<AppCompatActivity, RecruitViewModel> {
        val application = RuntimeEnvironment.getApplication()
        // The UserManager keeps its data in the application's SharedPreferences.
        val userManager = UserManager(SharedPreferencesStorage(application))
        member = backend.deviceLogin("device-progress")
        // The logged-in member is stored, so the repository's calls and the view model's calls act
        // for this member.
        userManager.storeMember(member)
        val repository = backend.repository(userManager)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), which runs onCreate, so the AppCompat views are created
        // with the app theme.
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val viewModels = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                RecruitViewModel::class.java ->
                    RecruitViewModel(userManager, repository, EventTracker(), SharedPreferencesStorage(application), application as BaseApplication)
                else -> AnalyticsViewModel(application)
            } as T
        })
        // ViewModelProvider.get keeps the created instance in the activity's store, so when
        // fragments later ask for the same class they get this instance and do not build their
        // own.
        viewModels[AnalyticsViewModel::class.java]
        return activity to viewModels[RecruitViewModel::class.java]
    }
}
