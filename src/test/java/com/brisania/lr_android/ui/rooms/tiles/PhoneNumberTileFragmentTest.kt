/*
 * PhoneNumberTileFragment is hosted in an AppCompatActivity whose store is seeded with a
 * MainViewModel and an AuthorizationViewModel for the given member. Tests then drive the phone
 * input and buttons against the backend. Backend round trips are awaited with settle, and timed
 * main-looper idling lets delayed UI work run. open assigns userManager and activity, which later
 * assertions read. The confirm test swaps the thread's uncaught-exception handler because the
 * final failure arrives on the main thread instead of the test's call stack.
 */
package com.brisania.lr_android.ui.rooms.tiles

import com.brisania.lr_android.BaseApplication
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Phone number tile, made as the tile factory makes it for "phone_verification", on the
 * activity's member and phone view models: a member with no number types one, the stand-in texts a
 * code to it and the tile asks for that code; confirming the code stops at the hidden dispatch. A
 * member waiting for a code changes the number through the missing-code modal the tile opens.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberTileFragmentTest {
    /**
     * Each test instance gets its own backend, stopped after each test.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Polling stops as soon as done is true, after at most 60 rounds of a 50 ms sleep and 20 ms of
     * main-looper time. It never fails on a timeout; the assertions that follow do.
     */
    private fun settle(done: () -> Boolean) {
        for (i in 0 until 60) {
            if (done()) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Both fields are assigned in open, so reading them before open throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userManager: UserManager
    private lateinit var activity: AppCompatActivity

    /** The tile as the factory makes it, on the activity's member and phone view models for this member. */
    private fun open(member: Member): PhoneNumberTileFragment {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        userManager = UserManager(storage)
        // The member is stored in the new UserManager before the repository and view models are
        // built on it.
        userManager.storeMember(member)
        val repository = backend.repository(userManager)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val main = MainViewModel(userManager, application, tiles, repository, storage).apply { setMember(member) }
        val phone = AuthorizationViewModel(repository, userManager, application as BaseApplication)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        // The factory returns whichever of the two prebuilt models is an instance of the requested
        // class. Asking for any other class makes first throw NoSuchElementException.
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = listOf(main, phone).first { modelClass.isInstance(it) } as T
        })
        // Both gets cache their models in the store before the tile is added, so the fragment's
        // lookups find them.
        store[MainViewModel::class.java]
        store[AuthorizationViewModel::class.java]
        // Idling delivers what setMember posted before the tile observes it.
        ShadowLooper.idleMainLooper()
        val tile = PhoneNumberTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        // The clock advances 20 ms, enough for work posted during the fragment's start.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        return tile
    }

    @Test
    fun aTypedNumberGetsACodeTextedAndItsConfirmStopsAtTheHiddenDispatch() {
        val application = RuntimeEnvironment.getApplication()
        val member = backend.deviceLogin("device-phone")
        val binding = open(member).binding!!
        assertEquals(application.getString(R.string.your_phone_number), binding.headerLabel.text.toString())
        assertEquals(application.getString(R.string.text_me_confirm_code), binding.primaryButton.text.toString())

        // the device's country (the United States) picks the number's rule: ten digits, not Australia's leading 0
        binding.phoneInput.setText("555123")
        // Six digits fail the ten-digit rule, so the click shows the less-than-10-digits helper
        // text instead of sending a request.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        binding.primaryButton.performClick()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertEquals(application.getString(R.string.phone_number_less_10_digits), binding.phoneNumberInputLayout.helperText.toString())

        binding.phoneInput.setText("5551234567")
        // Two seconds of main-looper time let the delayed work from the text change finish before
        // the click.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        binding.primaryButton.performClick()
        val confirm = application.getString(R.string.confirm_my_account)
        // The button text switches to confirm only after the backend's response is handled, so the
        // test waits on that text.
        settle { binding.primaryButton.text.toString() == confirm }
        // The code is looked up by member id. The !! fails if no code was sent.
        val texted = backend.textedCode(member.id!!)!!
        // A fresh login on the same device reads back the number the backend now holds.
        assertEquals("5551234567", backend.deviceLogin("device-phone").phoneNumber)
        assertEquals(application.getString(R.string.phone_number_code_we_texted), binding.headerLabel.text.toString())
        assertEquals(application.getString(R.string.confirmation_code), binding.phoneNumberInputLayout.hint.toString())
        assertEquals(confirm, binding.primaryButton.text.toString())

        binding.phoneInput.setText(texted)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The button's debounced click runs on the main dispatcher, so the stop reaches the main
        // thread's handler of uncaught exceptions.
        var stop: Throwable? = null
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // The replacement handler records the throwable, and finally restores the original so
        // later tests keep the default handling.
        thread.setUncaughtExceptionHandler { _, e -> stop = e }
        try {
            binding.primaryButton.performClick()
            ShadowLooper.idleMainLooper()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertTrue(stop is UnsupportedOperationException)
        assertEquals("hidden string not decoded", stop!!.message)
    }

    /** A device in the United Kingdom starts on the United Kingdom's entry (its ISO code, GB, not the entry's name). */
    @Test
    @Config(qualifiers = "en-rGB")
    fun aDeviceInTheUnitedKingdomStartsOnItsCountry() {
        val binding = open(backend.deviceLogin("device-phone-gb")).binding!!
        // The expected position is Country.UK's ordinal, so this holds only while the spinner
        // lists countries in the enum's order.
        assertEquals(o.Country.UK.ordinal, binding.countrySpinnerContainer.selectedItemPosition)
    }

    @Test
    fun aMemberWaitingForTheCodeChangesTheNumberThroughTheMissingCodeModal() {
        val application = RuntimeEnvironment.getApplication()
        // The changes are made before open stores the member, so the tile starts in the
        // waiting-for-code state.
        val member = backend.deviceLogin("device-phone-2").apply {
            phoneNumber = "5551234567"
            phoneVerificationStatus = "unverified_phone_number"
        }
        val binding = open(member).binding!!
        assertEquals(application.getString(R.string.confirm_my_account), binding.primaryButton.text.toString())

        binding.tertiaryButton.performClick()
        ShadowLooper.idleMainLooper()
        // The !! fails if the tertiary button did not open the modal under this tag.
        val modal = activity.supportFragmentManager.findFragmentByTag("Phone Number Missing Dialog")!!
        modal.requireView().findViewById<View>(R.id.missing_code_secondary_button)!!.performClick()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)

        assertNull(activity.supportFragmentManager.findFragmentByTag("Phone Number Missing Dialog"))
        assertEquals(application.getString(R.string.your_phone_number), binding.headerLabel.text.toString())
        assertEquals(application.getString(R.string.text_me_confirm_code), binding.primaryButton.text.toString())
        // Changing the number clears it from the stored member.
        assertNull(userManager.getMember().phoneNumber)
    }

    /** A confirm whose call throws (here at the service's default api key) leaves the member signed in. */
    @Test
    fun aConfirmThatThrowsKeepsTheMemberSignedIn() {
        val application = RuntimeEnvironment.getApplication()
        val member = backend.deviceLogin("device-phone-4")
        val userManager = UserManager(SharedPreferencesStorage(application)).apply { storeMember(member) }
        // Both callbacks are empty. The test checks only the JWT stored afterwards.
        AuthorizationViewModel(backend.repository(userManager), userManager, application as BaseApplication)
            .verifyCode("123456", "5551234567", object : AuthorizationViewModel.AuthCallback {
                override fun onStatusChanged(status: String, label: String, member: Member?) {}
                override fun onFailure(errorMessage: String?, status: String?) {}
            })
        ShadowLooper.idleMainLooper()
        // The stored JWT is still the login's, so the failed confirm did not sign the member out.
        assertEquals(member.jwt, userManager.getJwt())
    }

    @Test
    fun deletingOneDigitOfTheCodeKeepsTheConfirmButtonOn() {
        val member = backend.deviceLogin("device-phone-3").apply {
            phoneNumber = "5551234567"
            phoneVerificationStatus = "unverified_phone_number"
        }
        val binding = open(member).binding!!

        binding.phoneInput.setText("123")
        // Deleting from 2 to 3 removes the third character, leaving "12".
        binding.phoneInput.text!!.delete(2, 3)
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertTrue(binding.primaryButton.isEnabled)
    }
}
