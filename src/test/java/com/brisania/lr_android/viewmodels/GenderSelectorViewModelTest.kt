/*
 * Checks that GenderSelectorViewModel saves a chosen gender through the repository and reports the
 * updated member. UserManager is first given a freshly logged-in member and its id, then
 * beginGenderSelection and setGender run in that order. The test polls for the callback and checks
 * the gender in three places: the callback's member, UserManager's stored member and a fresh
 * device login on the backend.
 */
package com.brisania.lr_android.viewmodels

import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.EventTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The gender a new member picks is saved on the backend stand-in and kept as the member's.
 */
@RunWith(RobolectricTestRunner::class)
class GenderSelectorViewModelTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun chosenGenderReachesTheBackendAndTheStoredMember() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        // Built on the same UserManager that the view model receives.
        val repository = backend.repository(userManager)
        // a new member, as the device login creates it
        val member = backend.deviceLogin("device-1")
        userManager.setMember(member)
        // Both the member and its id are stored, so UserManager can supply whichever one the save
        // needs.
        userManager.setMemberId(member.id)

        var saved: Member? = null
        val viewModel = GenderSelectorViewModel(userManager, repository, EventTracker())
        viewModel.beginGenderSelection()
        viewModel.setGender(application, "female", object : GenderSelectorViewModel.Callback {
            override fun onSuccess(member: Member) { saved = member }
            // onFailure records nothing, so a failure shows up only as saved staying null.
            override fun onFailure() {}
        })
        // At most 50 rounds of a 50 ms sleep followed by a looper run, about 2.5 seconds in all.
        for (i in 0 until 50) {
            if (saved != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        // Checking both values catches a save that reports success but never updates the stored
        // member.
        assertEquals("female", saved?.gender)
        assertEquals("female", userManager.getMember().gender)
        // the member as the stand-in keeps it, read back by the device's next login
        val onBackend = backend.deviceLogin("device-1")
        assertEquals("female", onBackend.gender)
        assertEquals(true, onBackend.hasGender)
    }
}
