/*
 * tap() makes a new themed activity and shows the modal with a listener that records each
 * callback's name in order. It clicks the given button id, idles, checks the modal is gone by its
 * tag and returns the recorded names. The option tests expect exactly the one name for the tapped
 * option, and the close test expects an empty list. The last test recreates the activity while the
 * modal shows and taps the modal that is found again on the new activity.
 */
package com.brisania.lr_android.ui.dialogs

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brisania.rewarded_play.R
import common.MissingCodeListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The phone number missing-code modal, opened as the phone number tile opens it (with the
 * tile as its listener, on the activity's fragment manager): each option closes it and tells the
 * listener that one option; close only closes it.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberMissingCodeModalFragmentTest {

    /**
     * A new activity on each call means no modal is left over from an earlier tap.
     */
    private fun tap(button: Int): List<String> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()
        // A list keeps count and order, so listOf("primary") proves one call to that option and
        // none to the others.
        val heard = ArrayList<String>()
        PhoneNumberMissingCodeModalFragment(object : MissingCodeListener {
            override fun onPrimaryOption() { heard.add("primary") }
            override fun onSecondaryOption() { heard.add("secondary") }
            override fun onTertiaryOption() { heard.add("tertiary") }
        }).show(activity.supportFragmentManager, "Phone Number Missing Dialog")
        ShadowLooper.idleMainLooper()
        // The modal is looked up by its show tag, which also shows it was added under that tag.
        val modal = activity.supportFragmentManager.findFragmentByTag("Phone Number Missing Dialog") as PhoneNumberMissingCodeModalFragment
        modal.requireView().findViewById<View>(button)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The check sits in the helper, so every tapped button, close included, must remove the
        // modal.
        assertNull(activity.supportFragmentManager.findFragmentByTag("Phone Number Missing Dialog"))
        return heard
    }

    @Test
    fun eachOptionTellsTheListenerItsOwnAndCloses() {
        assertEquals(listOf("primary"), tap(R.id.missing_code_primary_button))
        assertEquals(listOf("secondary"), tap(R.id.missing_code_secondary_button))
        assertEquals(listOf("tertiary"), tap(R.id.missing_code_tertiary_button))
    }

    @Test
    fun closeOnlyCloses() {
        // An empty list means the close button called none of the three listener methods.
        assertEquals(emptyList<String>(), tap(R.id.missing_code_close_button))
    }

    @Test
    fun theModalShowsAgainWhenTheActivityIsRecreated() {
        // As on a rotation while it shows: the framework re-creates the modal from its saved state.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup()
        // Its callbacks do nothing, since this test checks only that the modal comes back and
        // closes.
        PhoneNumberMissingCodeModalFragment(object : MissingCodeListener {
            override fun onPrimaryOption() = Unit
            override fun onSecondaryOption() = Unit
            override fun onTertiaryOption() = Unit
        }).show(controller.get().supportFragmentManager, "Phone Number Missing Dialog")
        ShadowLooper.idleMainLooper()

        // recreate() destroys the activity and builds a new one; the fragment manager restores the
        // modal from saved state.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        // controller.get() now returns the new activity, so the lookup finds the restored modal
        // and not the first instance.
        val modal = controller.get().supportFragmentManager.findFragmentByTag("Phone Number Missing Dialog") as PhoneNumberMissingCodeModalFragment
        modal.requireView().findViewById<View>(R.id.missing_code_primary_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Tapping an option on the restored modal still removes it from the new activity's
        // fragment manager.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("Phone Number Missing Dialog"))
    }
}
