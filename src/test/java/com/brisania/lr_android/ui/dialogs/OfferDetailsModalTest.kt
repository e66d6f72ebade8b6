package com.brisania.lr_android.ui.dialogs

import android.text.Spanned
import android.text.style.ClickableSpan
import com.brisania.rewarded_play.R
import common.OfferDetailsModalInjector
import o.InstallButton
import o.Offer
import o.QuestionCompanion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * J12 the offer details modal, shown through the activity's fragment manager with an offer on its
 * Hilt base: it shows the offer's title, description and call to action on the install button; its
 * privacy link stops where the offer holds no privacy address.
 */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsModalTest {

    @Test
    fun showsTheOfferAndThePrivacyLinkStops() {
        val component = object : QuestionCompanion, OfferDetailsModalInjector {}
        val activity = hiltHost(component)
        val offer = Offer(id = "103", displayTitle = "Word Quest", description = "Find the words.", callToAction = "Play now")
        OfferDetailsModal().also { OfferDetailsModal.setOffer(it, offer) }.show(activity.supportFragmentManager, "OfferDetailsModal")
        ShadowLooper.idleMainLooper()

        val dialog = (activity.supportFragmentManager.findFragmentByTag("OfferDetailsModal") as OfferDetailsModal).requireDialog()
        assertEquals("Word Quest", dialog.findViewById<android.widget.TextView>(R.id.offer_details_modal_title)!!.text.toString())
        assertEquals("Find the words.", dialog.findViewById<android.widget.TextView>(R.id.offer_details_modal_description)!!.text.toString())
        assertEquals("Play now", dialog.findViewById<InstallButton>(R.id.offer_details_modal_install)!!.text.toString())

        val privacy = dialog.findViewById<android.widget.TextView>(R.id.offer_details_modal_privacy)!!
        val span = (privacy.text as Spanned).getSpans(0, privacy.text.length, ClickableSpan::class.java).single()
        val stop = runCatching { span.onClick(privacy) }.exceptionOrNull()
        assertTrue(stop is IllegalStateException)
        assertEquals("the offer's privacy link is held by no file", stop!!.message)
    }
}
