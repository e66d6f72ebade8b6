package com.brisania.lr_android.ui.dialogs

import androidx.core.os.bundleOf
import common.OfferDetailsListener
import o.Offer
import o.OfferDetailsDialogFragmentInjector
import o.FragmentComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The offer details dialog opens as its openers open it (the offer's id in its arguments, the
 * opener as its listener, shown on the activity's fragment manager) and its Hilt base hands it to
 * the fragment component's injector.
 */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsDialogFragmentTest {

    @Test
    fun theDialogOpensAndReachesTheFragmentComponent() {
        val injected = ArrayList<OfferDetailsDialogFragment>()
        val component = object : FragmentComponent, OfferDetailsDialogFragmentInjector {
            override fun injectOfferDetailsDialogFragment(offerDetailsDialogFragment: OfferDetailsDialogFragment) {
                injected.add(offerDetailsDialogFragment)
            }
        }
        val activity = hiltHost(component)
        val opener = object : OfferDetailsListener {
            override fun onInstallRequested(offer: Offer?, packageName: String?) {}
        }

        OfferDetailsDialogFragment().apply {
            setListener(opener)
            arguments = bundleOf("bundleOfferId" to 42)
        }.show(activity.supportFragmentManager, "OfferDetailsDialogFragment")
        ShadowLooper.idleMainLooper()

        val shown = activity.supportFragmentManager.findFragmentByTag("OfferDetailsDialogFragment") as OfferDetailsDialogFragment
        assertSame(shown, injected.single())
        assertEquals(42, shown.requireArguments().getInt("bundleOfferId"))
    }
}
