/*
 * A test that logs a device in on the backend and gets an activity plus a credits object from
 * tlcActivity. It then caches three hand-built view models in the activity's store before adding
 * the tile, so the tile's lookups return them. Credits for 5 are pushed after the tile is
 * committed, and the looper idle applies them before the button is read and pressed.
 */
package com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.credit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.dialogs.PhoneNumberDialogFragment
import com.brisania.lr_android.ui.dialogs.creditsPayload
import com.brisania.lr_android.ui.dialogs.tlcActivity
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import common.MergeAccountsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The TLC credits-earned tile (nothing in the tree opens it), shown through the FragmentManager with
 * its view models as the component builds them: for a member whose phone is not verified the button
 * offers to verify and redeem, and a press asks for the phone number (the phone number dialog opens).
 */
@RunWith(RobolectricTestRunner::class)
class TLCCreditEarnedTileFragmentTest {
    /**
     * One backend per test instance, stopped after each test.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun anUnverifiedMembersPressAsksForThePhoneNumber() {
        val application = RuntimeEnvironment.getApplication()
        val member = backend.deviceLogin("device-tlc-tile")
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage).apply { storeMember(member) }
        val repository = backend.repository(userManager)
        val (activity, credits) = tlcActivity(userManager)
        // A TilesHelper that returns an empty list for any arguments.
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val models = listOf(
            MergeAccountsViewModel(repository, userManager),
            MainViewModel(userManager, application, tiles, repository, storage).apply { setMember(member) },
            AuthorizationViewModel(repository, userManager, application as BaseApplication),
        )
        // The factory returns the first listed model whose class matches the request. For a class
        // with no match, first() throws NoSuchElementException.
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        })
        // it::class.java is each model's runtime class, so indexing the store creates and caches
        // all three under those classes.
        models.forEach { store[it::class.java] }

        val tile = TLCCreditEarnedTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        credits.updateFromBundle(creditsPayload(5))
        ShadowLooper.idleMainLooper()
        val binding = tile.binding!!
        assertEquals("Verify and redeem", binding.button.text.toString())

        binding.button.performClick()
        // Advances the looper by 20 ms so the dialog's show transaction and any briefly delayed
        // work run before the lookup.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        // The dialog is looked up by its class name used as the tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(PhoneNumberDialogFragment::class.java.name) is PhoneNumberDialogFragment)
    }
}
