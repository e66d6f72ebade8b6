package com.brisania.lr_android.ui.drawerMenu

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.dialogs.PhoneVerificationDialog
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.lr_android.viewmodels.InformationProfileViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import com.brisania.rewarded_play.databinding.FragmentProfileInfoBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Profile info at its destination of the app's navigation graph, for a member the stand-in
 * logged in whose phone is not verified, masks the member's names and phone and offers to view the
 * info; its phone row's verify button opens the phone verification dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileInfoFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /** The profile info screen at its destination, on its view models built as the screens' activity holds them. */
    private fun open(member: Member, verified: Boolean): Pair<AppCompatActivity, FragmentProfileInfoBinding> {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val repository = backend.repository(userManager)
        userManager.setMember(backend.deviceLogin("device-1", member))
        userManager.setPhoneVerified(verified)
        userManager.setAuthorized(verified)

        val storage = SharedPreferencesStorage(application)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        // the screen's own view model, and the two the phone verification dialog takes from the activity
        val models = listOf(
            ProfileInfoViewModel(userManager, InformationProfileViewModel(userManager, repository, application as BaseApplication)),
            MainViewModel(userManager, application, tiles, repository, storage).apply { setMember(userManager.getMember()) },
            AuthorizationViewModel(repository, userManager, application)
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        models.forEach { store[it.javaClass] }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.xml.main_navigation).apply { setStartDestination(R.id.profileInfoFragment) }
        ShadowLooper.idleMainLooper()
        return activity to (host.childFragmentManager.primaryNavigationFragment as ProfileInfoFragment).binding!!
    }

    @Test
    fun unverifiedMemberSeesMaskedDetailsAndThePhoneRowOpensVerification() {
        val (activity, binding) = open(Member(firstName = "Ada", lastName = "Lovelace", phoneNumber = "5550100"), verified = false)

        assertEquals("**********", binding.firstNameEdit.text.toString())
        assertEquals("**********", binding.phoneText.text.toString())
        assertFalse(binding.lastNameEdit.isEnabled)
        assertEquals(activity.getString(R.string.view_my_info), binding.actionButton.text.toString())

        binding.verifyPhoneButton.performClick()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("PhoneVerificationDialog") is PhoneVerificationDialog)
    }

    /** A member whose phone is verified and whose PII access is granted sees their names, the phone's status and its number formatted. */
    @Test
    fun verifiedMemberSeesTheirDetailsAndTheFormattedPhone() {
        val (_, binding) = open(Member(firstName = "ada", lastName = "Lovelace", phoneNumber = "5550100",
            confirmedPhoneNumber = "5550100", phoneVerificationStatus = "verified"), verified = true)

        assertEquals(android.view.View.VISIBLE, binding.verifiedBadge.visibility)
        assertEquals("Ada", binding.firstNameEdit.text.toString())
        assertEquals("Verified", binding.phoneStatus.text.toString())
        assertEquals("555-0100", binding.phoneText.text.toString())
    }
}
