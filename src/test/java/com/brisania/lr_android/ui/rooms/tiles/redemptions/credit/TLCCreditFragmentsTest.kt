/*
 * Checks the two TLC credit fragments by hosting each one in the activity that tlcActivity builds
 * and pushing a five-unit credits payload into the TLC view model paired with that activity. It
 * then collects every text the view tree shows. host keeps a fixed order: the fragment is
 * committed first, the bundle arrives afterwards, and the looper is idled so the fragment's
 * observers redraw with the amount. The earned test also follows the terms link through
 * Robolectric's record of started activities.
 */
package com.brisania.lr_android.ui.rooms.tiles.redemptions.credit

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.dialogs.creditsPayload
import com.brisania.lr_android.ui.dialogs.texts
import com.brisania.lr_android.ui.dialogs.tlcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The onboarding completion's credit screens. The credits come to the TLC view model as the
 * realtime credits payload's bundle (updateFromBundle); each screen, added to its container as the
 * completion dialog adds it, shows the amount with the currency's symbol.
 */
@RunWith(RobolectricTestRunner::class)
class TLCCreditFragmentsTest {

    /**
     * Returns the activity so a test can read the intents it started; the fragment is tagged with
     * its own class name.
     */
    private fun host(screen: Fragment): AppCompatActivity {
        val (activity, viewModel) = tlcActivity(UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication())))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, screen::class.java.name).commitNow()
        // creditsPayload(5) drives every expected string: the bare "5" and the "$5" inside each
        // sentence.
        viewModel.updateFromBundle(creditsPayload(5))
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun earnedScreenShowsTheCreditAndItsTermsLinkOpensTheTerms() {
        val screen = TLCCreditEarnedFragment()
        val activity = host(screen)
        val shown = texts(screen.requireView())
        assertTrue(shown.toString(), shown.map { it.toString() }.containsAll(listOf("5", "You earned a $5 credit!",
            "Your $5 credit is ready to use.", "Redeem it toward any purchase of $5 or more.")))

        // Finds the disclaimer by its prefix and casts it to Spanned; the cast fails the test if
        // the text carries no spans.
        val disclaimer = shown.first { it.startsWith("Credits expire") } as Spanned
        assertEquals("Credits expire and are subject to the Terms and Conditions.", disclaimer.toString())
        // single() requires exactly one ClickableSpan; clicking it must start an ACTION_VIEW
        // intent for the terms page, which nextStartedActivity returns.
        disclaimer.getSpans(0, disclaimer.length, ClickableSpan::class.java).single().onClick(screen.requireView())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://partner.example/terms", opened.dataString)
    }

    @Test
    fun notEarnedScreenShowsTheCreditItMissed() {
        val screen = TLCCreditNotEarnedFragment()
        host(screen)
        val shown = texts(screen.requireView()).map { it.toString() }
        // The not-earned screen is checked only for its amount and its missed-credit sentence; the
        // activity returned by host is not needed.
        assertTrue(shown.toString(), shown.containsAll(listOf("5", "You did not earn the $5 credit this time.")))
    }
}
