/*
 * Shows the offer details modal for one Offer with a title, description, call to action, package
 * name and privacy link. It checks the texts the modal binds and the two links it builds. Each
 * link is the single ClickableSpan in its TextView's text. Clicking a span starts an activity that
 * Robolectric's shadow records, and the test then reads that intent. The component implements
 * OfferDetailsModalInjector with no members.
 */
package com.brisania.lr_android.ui.dialogs

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import com.brisania.rewarded_play.R
import common.OfferDetailsModalInjector
import o.AppInfo
import o.InstallButton
import o.Offer
import o.FragmentComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The offer details modal, shown through the activity's fragment manager with an offer on its
 * Hilt base: it shows the offer's title, description and call to action on the install button; its
 * privacy link opens the offer's app privacy policy; its rating link opens the app's store page.
 */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsModalTest {

    @Test
    fun showsTheOfferAndOpensItsPrivacyPolicy() {
        val component = object : FragmentComponent, OfferDetailsModalInjector {}
        val activity = hiltHost(component)
        val offer = Offer(id = "103", displayTitle = "Word Quest", description = "Find the words.", callToAction = "Play now",
            appDetails = AppInfo(packageName = "com.words.quest", privacyLink = "https://words.example/privacy"))
        // setOffer is called on the instance before show, so the offer is in place when the dialog
        // builds its views.
        OfferDetailsModal().also { OfferDetailsModal.setOffer(it, offer) }.show(activity.supportFragmentManager, "OfferDetailsModal")
        ShadowLooper.idleMainLooper()

        val dialog = (activity.supportFragmentManager.findFragmentByTag("OfferDetailsModal") as OfferDetailsModal).requireDialog()
        assertEquals("Word Quest", dialog.findViewById<android.widget.TextView>(R.id.offer_details_modal_title)!!.text.toString())
        assertEquals("Find the words.", dialog.findViewById<android.widget.TextView>(R.id.offer_details_modal_description)!!.text.toString())
        assertEquals("Play now", dialog.findViewById<InstallButton>(R.id.offer_details_modal_install)!!.text.toString())

        val privacy = dialog.findViewById<android.widget.TextView>(R.id.offer_details_modal_privacy)!!
        // single fails the test if the text has no clickable span or more than one.
        val span = (privacy.text as Spanned).getSpans(0, privacy.text.length, ClickableSpan::class.java).single()
        span.onClick(privacy)
        // nextStartedActivity takes the earliest recorded start, so the privacy intent is read
        // before the rating click records the next one.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://words.example/privacy", opened.dataString)

        val rating = dialog.findViewById<android.widget.TextView>(R.id.offer_details_modal_rating)!!
        val ratingSpan = (rating.text as Spanned).getSpans(0, rating.text.length, ClickableSpan::class.java).single()
        ratingSpan.onClick(rating)
        // The store page is addressed by a market details URI built from the offer's package name.
        assertEquals("market://details?id=com.words.quest", shadowOf(activity).nextStartedActivity.dataString)
    }
}
