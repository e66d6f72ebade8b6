/*
 * Signs a device member into a fresh UserManager, builds an AppsViewModel on it and publishes one
 * installed app. That view model is placed in an activity, where the dialog looks it up. The
 * dialog is then shown and its texts, hidden image and OK button are checked. The OK button's
 * callback is counted to prove it runs exactly once before the dialog goes away.
 */
package com.brisania.lr_android.ui.dialogs

import android.view.View
import android.widget.TextView
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.viewmodels.apps.AppsViewModel
import com.brisania.rewarded_play.R
import o.App
import o.UserApps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The app unavailable dialog (nothing in the tree opens it; shown here through the activity's
 * FragmentManager) picks the member's installed app from the activity's apps view model, shows
 * what setDialogContent set, and its OK button runs the caller's callback and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AppUnavailableDialogFragmentTest {
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theDialogTellsTheAppIsNotAvailableAndItsOkRunsTheCallback() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        // The repository and view model built next read the member through this same manager, so
        // it is set first.
        userManager.setMember(backend.deviceLogin("device-unavailable"))
        val apps = AppsViewModel(userManager, backend.repository(userManager))
        // One app in the first list and an empty second list. The app carries an id, a title and
        // an offer, but no image.
        apps.publishAppsState(UserApps(arrayListOf(App(id = "7", title = "Word Game", offer = o.Offer(id = "103"))), arrayListOf()))
        // The dialog takes the apps view model from the activity, so the activity must hold this
        // very instance, not build a new one.
        val activity = activityHolding(AppsViewModel::class.java, apps)
        ShadowLooper.idleMainLooper()

        var okCalls = 0
        // The callback is set before show(); the counter lets the test prove the callback ran once
        // and not twice.
        val dialog = AppUnavailableDialogFragment().apply { setDialogContent { okCalls++ } }
        dialog.show(activity.supportFragmentManager, "unavailable")
        ShadowLooper.idleMainLooper()

        val root = dialog.requireView()
        assertEquals("App not available", root.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("This app seems to have been removed from your device.", root.findViewById<TextView>(R.id.message)!!.text.toString())
        // the app has neither image nor icon
        assertEquals(View.GONE, root.findViewById<View>(R.id.image)!!.visibility)

        val ok = root.findViewById<TextView>(R.id.btn_primary_engage)!!
        assertEquals("Okay", ok.text.toString())
        ok.performClick()
        ShadowLooper.idleMainLooper()
        // Exactly one call, so a button that fired the callback twice would fail here.
        assertEquals(1, okCalls)
        assertNull(activity.supportFragmentManager.findFragmentByTag("unavailable"))
        // After dismissal the dialog object may be gone or merely hidden; either state passes.
        assertTrue(dialog.currentDialog() == null || !dialog.currentDialog()!!.isShowing)
    }
}
