package com.brisania.lr_android.ui.drawerMenu

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J25: user information at its destination of the app's navigation graph shows its name fields,
 * then waits for the member details that its phone verification manager loads; the manager's
 * repository and session are held by no file, so the screen stops there, before a name can be
 * edited or saved.
 */
@RunWith(RobolectricTestRunner::class)
class UserInformationFragmentTest {
    @Test
    fun userInformationStopsAtTheManagersMemberDetails() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()

        val stop = assertThrows(IllegalStateException::class.java) {
            host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.userInformationFragment) }
            ShadowLooper.idleMainLooper()
        }
        assertEquals("the phone verification manager's repository and session are held by no file", stop.message)
        val screen = host.childFragmentManager.fragments.filterIsInstance<UserInformationFragment>().single()
        assertEquals(screen, screen.binding!!.userInformationFragment)
    }
}
