/*
 * PhoneNumberEditingFragment is hosted through hiltHost with an empty FragmentComponent, a
 * MergeAccountsViewModel, and the MainViewModel from mainViewModel. The member's
 * phoneVerificationStatus is no_phone_number, and the test follows the submit button's enabled
 * state as the input changes.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.view.View
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.dialogs.hiltHost
import com.brisania.lr_android.ui.dialogs.mainViewModel
import com.brisania.rewarded_play.R
import common.MergeAccountsViewModel
import o.FragmentComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Phone number editing: the tile shows the member's number entry with its disclaimer; submit is
 * enabled only once the typed number is valid.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberEditingFragmentTest {
    /**
     * Each test instance gets its own backend, released after each test.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun submitFollowsTheTypedNumber() {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        // The member is logged in with phoneVerificationStatus no_phone_number, and the login
        // result becomes the current member.
        userManager.setMember(backend.deviceLogin("device-phone-editing", Member(phoneVerificationStatus = "no_phone_number")))
        val accounts = MergeAccountsViewModel(backend.repository(userManager), userManager)
        val activity = hiltHost(object : FragmentComponent {}, accounts, mainViewModel(backend, storage))
        val tile = PhoneNumberEditingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        // Idling delivers work posted while the fragment was created, before the visibility
        // checks.
        ShadowLooper.idleMainLooper()

        val binding = tile.binding!!
        assertEquals(View.VISIBLE, binding.contentGroup.visibility)
        // The disclaimer resource is formatted with the app name as its argument.
        assertEquals(application.getString(R.string.phone_number_editing_disclaimer1, application.getString(R.string.app_name)), binding.disclaimerText.text.toString())
        assertFalse(binding.submitButton.isEnabled)

        // A six-digit number leaves submit disabled.
        binding.phoneInput.setText("555123")
        assertFalse(binding.submitButton.isEnabled)
        // Submit turns on for ten digits.
        binding.phoneInput.setText("5551234567")
        assertTrue(binding.submitButton.isEnabled)
    }
}
