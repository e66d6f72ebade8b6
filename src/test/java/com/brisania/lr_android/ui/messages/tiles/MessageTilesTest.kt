package com.brisania.lr_android.ui.messages.tiles

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.MessagesViewModel
import com.brisania.rewarded_play.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import com.brisania.lr_android.viewmodels.apps.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Message tiles, added to a page through the FragmentManager (nothing in the tree hosts them):
 * the opt-out tile shows its prompt, and its "Opt out" sends the category's opt-out and shows the
 * confirmation; the
 * support carousel shows the help center pages and its dots follow the selected page.
 */
@RunWith(RobolectricTestRunner::class)
class MessageTilesTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun optOutTileSendsTheOptOutAndShowsItsConfirmation() {
        val application = RuntimeEnvironment.getApplication()
        val userManager = UserManager(SharedPreferencesStorage(application))
        userManager.setMember(backend.deviceLogin("device-opt-out"))
        // the device id the requests send, as the app's start sets it
        o.DeviceIdentity.deviceId = "device-opt-out"
        val messages = MessagesViewModel(userManager, backend.repository(userManager), application as BaseApplication)
        val activity = activityHolding(MessagesViewModel::class.java, messages)
        val tile = OptOutTileFragment().apply { arguments = bundleOf("bundle_category_id" to 2) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()

        val view = tile.requireView()
        val prompt = view.findViewById<View>(R.id.fragment_opt_out_title)!!.parent as View
        val confirmation = view.findViewById<View>(R.id.fragment_opt_out_given_feedback_title)!!.parent as View
        assertEquals(View.VISIBLE, prompt.visibility)
        assertEquals(View.GONE, confirmation.visibility)

        // the binding's clicks are debounced on the main looper; "Opt out" sends the category's
        // opt-out to the stand-in, and the confirmation shows once it is answered
        tile.binding!!.buttons.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { tile.optedOut.get() }
        tile.binding!!.executePendingBindings()
        assertEquals(View.GONE, prompt.visibility)
        assertEquals(View.VISIBLE, confirmation.visibility)

        // the inbox no longer holds the opted-out category's message (the daily bonus, category 2)
        runBlocking { messages.loadMessages(application) }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("301"), messages.messagesLiveData.value!!.map { it.id })
        o.DeviceIdentity.deviceId = ""
    }

    @Test
    fun supportCarouselShowsTheHelpPagesAndItsDotsFollowThePage() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val tile = SupportCarouselTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()

        val carousel = tile.binding!!.carousel
        assertEquals(3, carousel.adapter!!.count)
        carousel.currentItem = 2
        ShadowLooper.idleMainLooper()

        val indicator = tile.binding!!.indicator
        fun dot(index: Int) = shadowOf(indicator.findViewWithTag<ImageView>(index).drawable).createdFromResId
        assertEquals(R.drawable.dot_indicator_selected, dot(2))
        assertEquals(R.drawable.dot_indicator_unselected, dot(0))
    }
}
