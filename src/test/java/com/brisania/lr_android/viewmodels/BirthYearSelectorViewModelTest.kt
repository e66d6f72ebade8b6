package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J3: the birth year a new member picks is sent as the member's birth year and birthday (January
 * 1st of it), kept by the backend stand-in and stored as the member's.
 */
@RunWith(RobolectricTestRunner::class)
class BirthYearSelectorViewModelTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun chosenYearReachesTheBackendAndTheStoredMember() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        val member = backend.deviceLogin("device-1")
        userManager.setMember(member)
        userManager.setMemberId(member.id)

        var saved: Member? = null
        val viewModel = BirthYearSelectorViewModel(userManager, backend.repository(userManager), EventTracker())
        viewModel.updateMemberOnServer(application, 1987, object : BirthYearSelectorViewModel.NetworkCallback {
            override fun onSuccess(member: Member) { saved = member }
            override fun onError() {}
        })
        for (i in 0 until 50) {
            if (saved != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        assertEquals("1987", saved?.birthYear)
        assertEquals("1987-01-01", userManager.getMember().birthday)
        assertEquals("1987-01-01", backend.deviceLogin("device-1").birthday)
    }
}
