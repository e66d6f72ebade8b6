package com.brisania.lr_android.ui.rooms.tiles.redemptions.credit

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.DeviceManager
import app.EventLogger
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.rewarded_play.R
import o.TileRewardViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * J23: the onboarding completion's credit screens. The credits come to the TLC view model as the
 * realtime credits payload's bundle (updateFromBundle); each screen, added to its container as the
 * completion dialog adds it, shows the amount with the currency's symbol.
 */
@RunWith(RobolectricTestRunner::class)
class TLCCreditFragmentsTest {

    private fun host(screen: Fragment): Pair<AppCompatActivity, TileRewardViewModel> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val application = RuntimeEnvironment.getApplication()
        val provider = repositoryForTests()
        val viewModel = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TileRewardViewModel(
                provider, UserManager(SharedPreferencesStorage(application)), SharedPreferencesStorage(application),
                EventLogger(provider, Any(), object : DeviceManager { override fun getDeviceInfo() = null }, application)
            ) as T
        })[TileRewardViewModel::class.java]
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, screen::class.java.name).commitNow()
        viewModel.updateFromBundle(bundleOf("credits_offered" to 5, "currency" to "usd", "tlc_redemption_url" to "https://partner.example/redeem"))
        ShadowLooper.idleMainLooper()
        return activity to viewModel
    }

    private fun texts(screen: Fragment): List<CharSequence> = ArrayList<CharSequence>().also { found ->
        fun collect(view: android.view.View) {
            if (view is TextView) found.add(view.text)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(screen.requireView())
    }

    @Test
    fun earnedScreenShowsTheCreditAndItsTermsLinkOpensTheTerms() {
        val screen = TLCCreditEarnedFragment()
        val (activity, _) = host(screen)
        val shown = texts(screen).map { it.toString() }
        assertEquals(true, shown.contains("5"))
        assertEquals(true, shown.contains("You earned a $5 credit!"))
        assertEquals(true, shown.contains("Your $5 credit is ready to use."))
        assertEquals(true, shown.contains("Redeem it toward any purchase of $5 or more."))

        val disclaimer = texts(screen).first { it.startsWith("Credits expire") } as Spanned
        assertEquals("Credits expire and are subject to the Terms and Conditions.", disclaimer.toString())
        disclaimer.getSpans(0, disclaimer.length, ClickableSpan::class.java).single().onClick(screen.requireView())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://partner.example/terms", opened.dataString)
    }

    @Test
    fun notEarnedScreenShowsTheCreditItMissed() {
        val screen = TLCCreditNotEarnedFragment()
        host(screen)
        val shown = texts(screen).map { it.toString() }
        assertEquals(true, shown.contains("5"))
        assertEquals(true, shown.contains("You did not earn the $5 credit this time."))
    }
}
