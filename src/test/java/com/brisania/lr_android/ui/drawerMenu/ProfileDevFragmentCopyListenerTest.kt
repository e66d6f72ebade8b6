/*
 * Exercises the copy listener twice: once around a fragment that was never added to an activity,
 * where the clipboard must stay empty, and once around an attached fragment, where the clicked
 * text must reach the clipboard and a toast must name it.
 */
package com.brisania.lr_android.ui.drawerMenu

import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A row of the profile's developer page copies its text and says so; a detached page does nothing. */
@RunWith(RobolectricTestRunner::class)
class ProfileDevFragmentCopyListenerTest {
    @Test
    fun aRowIsCopiedAndConfirmed_afterDetachNothingHappens() {
        // setup() moves the bare FragmentActivity through create, start and resume.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // This fragment is never added to a fragment manager, so it has no host activity.
        val detached = ProfileDevFragmentCopyListener(ProfileDevFragment())
        detached.onItemClicked("ignored")
        // No clip was set before this point, so false shows that the detached click wrote nothing.
        assertFalse(clipboard.hasPrimaryClip())

        val fragment = ProfileDevFragment()
        // commitNow attaches the fragment at once, so the listener built on the next line sees a
        // hosted fragment.
        activity.supportFragmentManager.beginTransaction().add(fragment, "dev").commitNow()
        ProfileDevFragmentCopyListener(fragment).onItemClicked("device-7f3a")

        assertEquals("device-7f3a", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard: device-7f3a", ShadowToast.getTextOfLatestToast())
    }
}
