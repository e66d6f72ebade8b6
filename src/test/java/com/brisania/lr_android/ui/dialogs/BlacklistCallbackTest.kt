package com.brisania.lr_android.ui.dialogs

import com.brisania.rewarded_play.R
import o.OfferDetailsDialogFragmentInjector
import o.FragmentComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The offer details dialog's blacklist listener, told how hiding the offer ended as the install
 * flow tells its listeners: either way it marks the dialog's permission granted, tells the player
 * the offer will not show again and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class BlacklistCallbackTest {

    @Test
    fun bothOutcomesGrantTheHidingTellThePlayerAndCloseTheDialog() {
        // the fragment component injects no members into the dialog
        val host = hiltHost(object : FragmentComponent, OfferDetailsDialogFragmentInjector {
            override fun injectOfferDetailsDialogFragment(offerDetailsDialogFragment: OfferDetailsDialogFragment) = Unit
        })
        for (outcome in listOf<(BlacklistCallback) -> Unit>({ it.onSuccess() }, { it.onFailure() })) {
            val dialog = OfferDetailsDialogFragment()
            dialog.show(host.supportFragmentManager, "OfferDetailsDialogFragment")
            ShadowLooper.idleMainLooper()

            outcome(BlacklistCallback(dialog))
            ShadowLooper.idleMainLooper()

            assertEquals(true, dialog.permissionGranted.get())
            assertEquals(host.getString(R.string.we_will_not_show_you_that), ShadowToast.getTextOfLatestToast())
            assertNull(host.supportFragmentManager.findFragmentByTag("OfferDetailsDialogFragment"))
        }
    }
}
