package com.brisania.lr_android.ui.signUpIn

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.signUpIn.tiles.AccountDisabledDisabledTileFragment
import com.brisania.lr_android.ui.signUpIn.tiles.AccountDisabledFraudTileFragment
import com.brisania.lr_android.ui.signUpIn.tiles.AccountDisabledGenericTileFragment
import kotlinx.coroutines.runBlocking
import com.brisania.rewarded_play.R
import common.AccountDisabledViewModel
import com.brisania.lr_android.utils.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import phoneauth.MergeAccountsRequest

/**
 * A member whose account another device merged away (the stand-in disables it) reaches the
 * account-disabled screen by its navigation destination, which shows the disabled tile with the
 * member's account id; each disabled reason picks its own title, body and tile, and an inactive
 * account's tile counts the days left from when it was disabled.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDisabledFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    private fun deviceLogin(deviceId: String) = backend.deviceLogin(deviceId, Member(phoneNumber = "5550100"))

    @Test
    fun mergedAwayMemberSeesTheDisabledTileWithItsAccountId() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val repository = backend.repository(userManager)

        val first = deviceLogin("device-1")
        val second = deviceLogin("device-2")
        // the second device takes the account with the same phone number over
        userManager.setMember(second)
        val merged = runBlocking { repository.mergeAccounts(MergeAccountsRequest(second.id!!, second.id!!, "Doe", "device-2"), null) }
        assertTrue(merged.toString(), merged is ApiResult.Success<*>)
        // the first device logs in again (the app's own login stops at its hidden api key) and
        // keeps the member the backend now holds for it
        userManager.setMember(deviceLogin("device-1"))
        userManager.setMemberId(first.id)
        assertEquals(true, userManager.getMember().disabled)

        val screen = openScreen(userManager)
        assertEquals("Account disabled", screen.binding!!.messageText.text.toString())
        val tile = screen.childFragmentManager.findFragmentById(R.id.disabled_child_container)
        assertTrue(tile is AccountDisabledDisabledTileFragment)
        val texts = ArrayList<String>()
        fun collect(view: android.view.View) {
            if (view is TextView) texts.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(tile!!.requireView())
        assertTrue(texts.toString(), texts.any { it.contains(first.id.toString()) })
    }

    @Test
    fun eachReasonGetsItsTitleAndTile() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val cases = listOf(
            Triple("fraud", "Account terminated", AccountDisabledFraudTileFragment::class.java),
            Triple("out_of_country", "Not available in your country", AccountDisabledGenericTileFragment::class.java),
            // ip_blocked shows the account review's tile and body
            Triple("ip_blocked", "Account disabled", AccountDisabledGenericTileFragment::class.java)
        )
        for ((reason, title, tileType) in cases) {
            userManager.setMember(Member(memberId = 9, disabled = true, disabledReason = reason))
            val screen = openScreen(userManager)
            assertEquals(reason, title, screen.binding!!.messageText.text.toString())
            val tile = screen.childFragmentManager.findFragmentById(R.id.disabled_child_container)!!
            assertEquals(reason, tileType, tile.javaClass)
            if (reason == "ip_blocked") {
                assertEquals("Your account is under review.", screen.binding!!.emailText.text.toString())
                assertEquals("account_review", tile.requireArguments().getString("bundleDisabledReason"))
            }
        }

        // an inactive account disabled four and a half days ago can be re-enabled in 9 days
        val disabledAt = ZonedDateTime.now().minusDays(5).plusHours(12).format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
        userManager.setMember(Member(memberId = 9, disabled = true, disabledReason = "inactive_account", disabledAt = disabledAt))
        val tile = openScreen(userManager).childFragmentManager.findFragmentById(R.id.disabled_child_container) as AccountDisabledGenericTileFragment
        tile.binding!!.executePendingBindings()
        assertEquals("Your account can be re-enabled in 9 days.", tile.binding!!.subtitleText.text.toString())
    }

    /** The account-disabled destination of the app's navigation graph, with the screen's view model built on this UserManager. */
    private fun openScreen(userManager: UserManager): AccountDisabledFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AccountDisabledViewModel(userManager) as T
        })[AccountDisabledViewModel::class.java]
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_navigation)
        host.navController.graph = graph.apply { setStartDestination(R.id.accountDisabledFragment) }
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment as AccountDisabledFragment
    }
}
