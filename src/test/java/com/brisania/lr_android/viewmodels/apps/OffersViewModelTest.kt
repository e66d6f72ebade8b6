/*
 * Tests OffersViewModel against a StandInBackend after a fresh device login in each test. The view
 * model and the test share one SharedPreferencesStorage, so values the test writes there are what
 * the view model reads. Results arrive either through filteredOffersLiveData or through an
 * OfferCallback, and waitFor pumps the main looper for up to three seconds until they do.
 */
package com.brisania.lr_android.viewmodels.apps

import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import o.Offer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The offers list the apps room and the offer screens read, from the backend stand-in,
 * through the offers' view model built on the UserManager and MemberRepository as the component
 * builds them.
 */
@RunWith(RobolectricTestRunner::class)
class OffersViewModelTest {
    private lateinit var backend: StandInBackend
    private val application = RuntimeEnvironment.getApplication()
    private lateinit var storage: SharedPreferencesStorage
    private lateinit var viewModel: OffersViewModel

    @Before
    fun start() {
        backend = StandInBackend()
        storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-1"))
        viewModel = OffersViewModel(userManager, backend.repository(userManager), storage)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theOffersOfAFillLocationAreListedWithoutTheExcludedOnes() {
        // The excluded id is written into the same storage instance the view model was built on.
        storage.putStringSet("excluded_offer_ids", setOf("102"))

        viewModel.loadOffersForLocation(application, "more_apps", 20)
        // waitFor waits for any non-null value, even an empty list. A value still null after three
        // seconds fails the next assertion.
        waitFor { viewModel.filteredOffersLiveData.value != null }

        // Offer 102 must be missing, and the two remaining titles must come in this order.
        assertEquals(listOf("Puzzle Quest Trial", "Budget Planner"),
            viewModel.filteredOffersLiveData.value?.map { it.displayTitle })
    }

    @Test
    fun oneOfferIsLoadedByItsId() {
        var loaded: Offer? = null
        viewModel.getOffer(application, 103, object : OffersViewModel.OfferCallback {
            override fun onOfferLoaded(offer: Offer?) { loaded = offer }
        })
        waitFor { loaded != null }

        assertEquals("Budget Planner", loaded?.displayTitle)
        assertEquals("com.example.budget", loaded?.appDetails?.packageName)
    }

    @Test
    fun anOfferLoadWithoutASignedInMemberAnswersNull() {
        // A new UserManager on which setMember is never called.
        val signedOut = UserManager(storage)
        var answered = false
        var loaded: Offer? = null
        OffersViewModel(signedOut, backend.repository(signedOut), storage).getOffer(application, 103, object : OffersViewModel.OfferCallback {
            override fun onOfferLoaded(offer: Offer?) { answered = true; loaded = offer }
        })
        // answered separates a callback that came back with null from no callback at all.
        waitFor { answered }

        assertTrue(answered)
        assertNull(loaded)
    }
}
