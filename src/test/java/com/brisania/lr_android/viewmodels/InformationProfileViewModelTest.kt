package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The save of the member's first and last name. The names service's default api key goes
 * through the hidden-string decoder (README), so the request stops before it is sent: the view
 * model reports the failure and the stored member keeps its names.
 */
@RunWith(RobolectricTestRunner::class)
class InformationProfileViewModelTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun savingTheNamesStopsAtTheServicesHiddenApiKeyAndReportsTheFailure() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val member = backend.deviceLogin("device-user-information")
        userManager.setMember(member)
        val viewModel = InformationProfileViewModel(userManager, backend.repository(userManager), application as BaseApplication)

        val results = mutableListOf<String>()
        viewModel.updateMemberPii("Ada", "Lovelace", member.id, object : InformationProfileViewModel.UpdateCallback {
            override fun onSuccess() { results.add("saved") }
            override fun onFailure() { results.add("failed") }
        })
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (results.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("failed"), results)
        assertEquals(member.firstName to member.lastName, userManager.getMember().firstName to userManager.getMember().lastName)
    }
}
