package com.brisania.lr_android.ui.drawerMenu

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.rewarded_play.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * User information at its destination of the app's navigation graph, for the member the app
 * keeps, shows its name fields and reads the member details its phone verification manager holds,
 * then stops at its edit rule, resolved through a hidden string (ReflectionCache.loadClass); a save
 * of valid names goes to the member's PII service, whose default api key is a hidden string, so the
 * screen tells of the failure.
 */
@RunWith(RobolectricTestRunner::class)
class UserInformationFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun userInformationStopsAtItsHiddenEditRuleAndItsSaveAtThePiiServicesHiddenKey() {
        UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
            .storeMember(backend.deviceLogin("device-info", Member(phoneNumber = "5550100")))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()

        val stop = assertThrows(UnsupportedOperationException::class.java) {
            host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.userInformationFragment) }
            ShadowLooper.idleMainLooper()
        }
        assertEquals("hidden string not decoded", stop.message)
        val screen = host.childFragmentManager.fragments.filterIsInstance<UserInformationFragment>().single()
        val binding = screen.binding!!
        assertEquals(screen, binding.userInformationFragment)

        binding.executePendingBindings()
        binding.firstNameEdit.setText("Ada")
        binding.lastNameEdit.setText("Lovelace")
        binding.saveButton.performClick()
        for (i in 0 until 60) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(50)
            // the save button's click is debounced
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertEquals(activity.getString(R.string.failed), ShadowToast.getTextOfLatestToast())
    }
}
