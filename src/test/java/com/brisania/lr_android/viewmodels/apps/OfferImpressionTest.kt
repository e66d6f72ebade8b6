/*
 * Checks that OfferViewModel.callOfferIdImpression sends an impression of an offer, with its click
 * id, to the local backend. The test reads back the impressions that the RewardsBackend held
 * inside StandInBackend has recorded. waitFor then polls that list for up to three seconds before
 * the assertion.
 */
package com.brisania.lr_android.viewmodels.apps

import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.stubs.backend.RewardsBackend
import com.google.gson.JsonObject
import o.Offer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Offer impression tracking: an offer with its click id, seen by the offer view model built as
 * the component builds it, is recorded by the backend stand-in as an impression of that offer.
 */
@RunWith(RobolectricTestRunner::class)
class OfferImpressionTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Suppress("UNCHECKED_CAST")
    private fun impressions(): List<JsonObject> {
        // Reaches the inner server and its impression list by reflection on the declared fields
        // backend and impressions. Renaming either field breaks this helper, and the cast to List
        // of JsonObject is not checked.
        val server = StandInBackend::class.java.getDeclaredField("backend").apply { isAccessible = true }.get(backend)
        return RewardsBackend::class.java.getDeclaredField("impressions").apply { isAccessible = true }.get(server) as List<JsonObject>
    }

    @Test
    fun anOffersImpressionReachesTheStandIn() {
        val application = RuntimeEnvironment.getApplication() as com.brisania.lr_android.BaseApplication
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        userManager.setMember(backend.deviceLogin("device-imp"))
        // Storage and userManager share one SharedPreferencesStorage, as the component gives them.
        val viewModel = OfferViewModel(userManager, backend.repository(userManager), storage, application as BaseApplication)

        viewModel.callOfferIdImpression(Offer(id = "102", clickId = "c-102"))
        waitFor { impressions().isNotEmpty() }

        // Exactly one impression must have arrived, and its offer_id must be 102.
        assertEquals(listOf("102"), impressions().map { it.get("offer_id").asString })
    }
}
