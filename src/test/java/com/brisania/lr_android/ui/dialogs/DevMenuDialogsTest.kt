/*
 * The three tests drive the dev menus as the app opens them. The floating menu lists a known menu
 * type's entries, hands the picked entry's value to a recording listener and then closes. An
 * unknown type opens an empty list that closes without a pick. The enable and disable actions
 * switch whether showDevMenu opens anything at all. The disabled-reason listener, given "Fraud",
 * stores a lower-case reason on the disabled member, closes the dev menu and leaves the nav host
 * on the account-disabled screen with the fraud tile.
 */
package com.brisania.lr_android.ui.dialogs

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.signUpIn.AccountDisabledFragment
import com.brisania.lr_android.ui.signUpIn.tiles.AccountDisabledFraudTileFragment
import com.brisania.rewarded_play.R
import common.AccountDisabledViewModel
import common.AnalyticsViewModel
import common.DevMenuListener
import common.RecordedAnalytics
import o.FragmentComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The floating dev menu, opened as its showDevMenu opens it, and the dev menu dialog's actions. */
@RunWith(RobolectricTestRunner::class)
class DevMenuDialogsTest {

    /**
     * JUnit builds a new test instance for each test, so this list starts empty in every test.
     */
    private val picks = mutableListOf<String>()
    private val listener = object : DevMenuListener {
        override fun onMenuItemSelected(value: String) {
            picks.add(value)
        }
    }

    @Test
    fun floatingMenuListsItsMenusEntriesHandsAPickOnAndOpensEmptyForAnUnknownTypeUntilClosed() {
        val activity = RecordedAnalytics().activity
        // Enables the dev menu first, because while it is disabled showDevMenu opens nothing, as
        // the second test shows.
        DevMenuDialogFragmentEnableAction(activity).onAction()

        DevMenuFloatingDialogFragment.showDevMenu(activity, "offer_dev_menu_type", listener)
        ShadowLooper.idleMainLooper()
        val offerMenu = activity.supportFragmentManager.findFragmentByTag("DevMenuFloatingDialogFragment") as DevMenuFloatingDialogFragment
        val list = offerMenu.requireView().findViewById<RecyclerView>(R.id.menu_list)!!
        assertEquals(3, list.adapter!!.itemCount)
        // A RecyclerView creates its child rows only during a layout pass. Without this measure
        // and layout, getChildAt(1) would have no row to click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        ShadowLooper.idleMainLooper()
        list.getChildAt(1).findViewById<View>(R.id.dev_options_menu_item_text)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The second row, index 1, carries the value "2". Picking it reaches the listener exactly
        // once and closes the menu.
        assertEquals(listOf("2"), picks)
        assertNull(activity.supportFragmentManager.findFragmentByTag("DevMenuFloatingDialogFragment"))
        // Cleared so the final check proves the unknown-type menu reported no pick.
        picks.clear()

        // A second activity, with its own fragment manager, for the unknown menu type.
        val other = RecordedAnalytics().activity
        DevMenuFloatingDialogFragment.showDevMenu(other, "no_such_dev_menu_type", listener)
        ShadowLooper.idleMainLooper()
        val menu = other.supportFragmentManager.findFragmentByTag("DevMenuFloatingDialogFragment") as DevMenuFloatingDialogFragment
        assertEquals(0, menu.requireView().findViewById<RecyclerView>(R.id.menu_list)!!.adapter!!.itemCount)
        menu.requireView().findViewById<View>(R.id.btn_secondary_close)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(other.supportFragmentManager.findFragmentByTag("DevMenuFloatingDialogFragment"))
        assertTrue(picks.isEmpty())
    }

    /** The disable action keeps the floating dev menu from opening; the enable action lets it open again. */
    @Test
    fun enableAndDisableActionsSwitchTheDevMenu() {
        val application = RuntimeEnvironment.getApplication()
        val activity = RecordedAnalytics().activity
        // Reports whether showDevMenu actually added the floating menu fragment.
        fun open(): Boolean {
            DevMenuFloatingDialogFragment.showDevMenu(activity, "offer_dev_menu_type", listener)
            ShadowLooper.idleMainLooper()
            return activity.supportFragmentManager.findFragmentByTag("DevMenuFloatingDialogFragment") != null
        }

        DevMenuDialogFragmentDisableAction(application).onAction()
        assertFalse(open())
        DevMenuDialogFragmentEnableAction(application).onAction()
        assertTrue(open())
    }

    @Test
    fun pickedFraudReasonClosesTheDevMenuAndShowsTheTerminatedAccount() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        // The member is disabled but has no reason yet; the listener under test sets one.
        userManager.setMember(Member(memberId = 9, disabled = true))
        val activity = hiltHost(object : FragmentComponent {}, AccountDisabledViewModel(userManager), AnalyticsViewModel(application))
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.copyrightFragment) }
        ShadowLooper.idleMainLooper()
        // The dev menu is shown on the current page's child fragment manager, which is where the
        // test later checks that it has gone.
        val page = host.childFragmentManager.primaryNavigationFragment!!
        val devMenu = DevMenuDialogFragment()
        devMenu.show(page.childFragmentManager, "DevMenuDialogFragment")
        ShadowLooper.idleMainLooper()

        // Writing "Fraud" picks that label from the list handed in; the stored reason that results
        // is the lower-case "fraud".
        DevMenuDialogFragmentDisabledReasonListener("Generic", devMenu, "Below min version", "Phone verification",
            "Out of country", "Emulator", "Inactive", "Fraud").write("Fraud")
        ShadowLooper.idleMainLooper()

        assertEquals("fraud", userManager.getMember().disabledReason)
        assertNull(page.childFragmentManager.findFragmentByTag("DevMenuDialogFragment"))
        // After the listener navigates, the nav host's primary fragment is the account-disabled
        // screen. Its fraud tile sits in the child container.
        val screen = host.childFragmentManager.primaryNavigationFragment as AccountDisabledFragment
        assertEquals("Account terminated", screen.binding!!.messageText.text.toString())
        assertTrue(screen.childFragmentManager.findFragmentById(R.id.disabled_child_container) is AccountDisabledFraudTileFragment)
    }
}
