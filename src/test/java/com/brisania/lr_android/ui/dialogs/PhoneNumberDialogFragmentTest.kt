/*
 * A member is logged in on the backend under a device id and stored in a UserManager.
 * MainViewModel and AuthorizationViewModel are built on one repository and put into a themed
 * activity's store. The dialog is shown, its phone number tile is found, a number is typed and
 * sent. The test then waits until the button reads confirm_my_account and reads the member again
 * by the same device id to find the number. A click on the dialog's root view must then remove the
 * dialog.
 */
package com.brisania.lr_android.ui.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.ui.rooms.tiles.PhoneNumberTileFragment
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.AuthorizationViewModel
import com.brisania.lr_android.viewmodels.MainViewModel
import com.brisania.rewarded_play.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Phone number dialog, shown as user information shows it for a member whose number is not
 * verified: its container holds the phone number tile, whose typed number reaches the stand-in,
 * and a tap on the backdrop closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberDialogFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theDialogsTileSendsTheNumberAndTheBackdropClosesIt() {
        val application = RuntimeEnvironment.getApplication()
        // The same device id is passed to deviceLogin again after the send to read back the
        // member's stored phone number.
        val member = backend.deviceLogin("device-phone-dialog")
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage).apply { storeMember(member) }
        val repository = backend.repository(userManager)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        // setMember gives the main view model the logged-in member before the dialog or its tile
        // read it.
        val main = MainViewModel(userManager, application, tiles, repository, storage).apply { setMember(member) }
        val phone = AuthorizationViewModel(repository, userManager, application as BaseApplication)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        // The factory hands back whichever prepared instance is of the requested class; any other
        // class makes first throw NoSuchElementException.
        val store = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = listOf(main, phone).first { modelClass.isInstance(it) } as T
        })
        // Both are requested up front so the store already holds these instances when the dialog
        // and its tile ask for them.
        store[MainViewModel::class.java]
        store[AuthorizationViewModel::class.java]

        PhoneNumberDialogFragment().show(activity.supportFragmentManager, "PhoneNumberDialog")
        // This advances the looper's clock 20 ms and runs the tasks due by then, so the show
        // transaction and the tile's own commit both complete.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        val dialog = activity.supportFragmentManager.findFragmentByTag("PhoneNumberDialog") as PhoneNumberDialogFragment
        // The tile sits in the dialog's child fragment manager under R.id.container, not in the
        // activity's.
        val tile = dialog.childFragmentManager.findFragmentById(R.id.container) as PhoneNumberTileFragment
        val binding = tile.binding!!
        assertEquals(application.getString(R.string.your_phone_number), binding.headerLabel.text.toString())

        binding.phoneInput.setText("5557654321")
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        binding.primaryButton.performClick()
        val confirm = application.getString(R.string.confirm_my_account)
        // The send may finish off the main thread, so each pass sleeps 50 ms of real time and then
        // idles the looper to deliver results; after 60 passes, about 3 s, the assertions below
        // fail if the button never changed.
        for (i in 0 until 60) {
            if (binding.primaryButton.text.toString() == confirm) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        assertEquals("5557654321", backend.deviceLogin("device-phone-dialog").phoneNumber)
        assertEquals(confirm, binding.primaryButton.text.toString())

        // The dialog's root view is the backdrop, so a click on it stands for a tap outside the
        // tile.
        dialog.requireView().performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("PhoneNumberDialog"))
    }
}
