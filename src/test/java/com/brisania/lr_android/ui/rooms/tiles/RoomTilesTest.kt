/*
 * Opens several tiles and onboarding steps, one per test, under Robolectric. Tiles that only need
 * a host go into android.R.id.content of a plain themed activity. Tiles that navigate go into
 * Screen, which openDestination opens as accountDisabledFragment, with Page as the destinations
 * they navigate to. Each test then reads the binding or clicks a view, and checks the text, the
 * started intent, the added fragment or the current nav back stack entry.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.app.AppOpsManager
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.ui.rooms.openDestination
import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.ComeBackTomorrowFragment
import com.brisania.lr_android.ui.rooms.tiles.onboarding_steps.GameDetailsViewModel
import com.brisania.rewarded_play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Rooms' tiles and onboarding steps that nothing in the tree opens, each opened as a tile is (added to a screen's fragment
 * manager; those that navigate, inside a screen of the app's nav graph).
 */
@RunWith(RobolectricTestRunner::class)
class RoomTilesTest {
    /** A screen of the nav graph that holds a tile. */
    class Screen : Fragment() {
        /**
         * The root carries the id CONTAINER, so tiles can be added into it by that id.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = CONTAINER }
    }

    /**
     * An empty fragment for the destinations that tiles navigate to; only its destination id and
     * arguments are checked.
     */
    class Page : Fragment()

    /**
     * The theme is set before setup, so layouts that rely on the app's theme attributes can
     * inflate when the activity is created.
     */
    private fun activity(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_App) }.setup().get()

    /**
     * Each call opens a new nav host whose start destination, accountDisabledFragment, is shown as
     * Screen.
     */
    private fun screen(): Fragment = openDestination(
        R.id.accountDisabledFragment,
        standIns = mapOf(
            R.id.accountDisabledFragment to Screen::class.java, R.id.termsFragment to Page::class.java,
            R.id.webViewFragment to Page::class.java
        )
    )

    /**
     * Reads the current back stack entry of the nav controller found from the screen; it fails if
     * the stack is empty.
     */
    private fun current(screen: Fragment) = NavHostFragment.findNavController(screen).currentBackStackEntry!!

    @Test
    fun usageAccessEmbeddedTileShowsWhileAccessIsMissingAndOpensTheSettings() {
        val activity = activity()
        // Sets usage stats access to ignored for this app's uid and package, so the tile sees
        // access as missing.
        shadowOf(activity.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.packageName, AppOpsManager.MODE_IGNORED)
        val tile = UsageAccessEmbeddedTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        tile.binding!!.executePendingBindings()
        // Because access is missing, the tile's root view is visible.
        assertEquals(View.VISIBLE, tile.requireView().visibility)

        tile.binding!!.actionView.performClick()
        // The shadow activity records the started intent instead of launching it, and its action
        // must be the usage access settings action.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun onboardingChallengeStepShowsItsEmptyStep() {
        val activity = activity()
        val step = OnboardingChallengeStepFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, step).commitNow()
        // The binding is the generated data binding implementation class, so the layout was
        // inflated through data binding.
        assertTrue(step.binding is o.FragmentOnboardingChallengeStepBindingImpl)
        // The step's root view has no children.
        assertEquals(0, (step.requireView() as ViewGroup).childCount)
    }

    @Test
    fun termsTileOpensTermsAndThePrivacyPage() {
        // Each link is clicked on its own screen, so each check starts from the start destination
        // and not from the other link's page.
        val terms = screen()
        terms.childFragmentManager.beginTransaction().add(CONTAINER, TermsTileFragment()).commitNow()
        terms.requireView().findViewById<View>(R.id.terms_tile_terms)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.termsFragment, current(terms).destination.id)

        val privacy = screen()
        privacy.childFragmentManager.beginTransaction().add(CONTAINER, TermsTileFragment()).commitNow()
        privacy.requireView().findViewById<View>(R.id.terms_tile_privacy)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.webViewFragment, current(privacy).destination.id)
        // Privacy opens through webViewFragment, with the argument "screen" set to "privacy".
        assertEquals("privacy", current(privacy).arguments!!.getString("screen"))
    }

    @Test
    fun geoRestrictedOverlayShowsItsMessageAndItsTapShowsTheModal() {
        val activity = activity()
        val overlay = GeoRestrictedOverlayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, overlay).commitNow()
        // The text is read straight after the commit, before executePendingBindings runs.
        assertEquals("Not available in your region. Learn more", overlay.binding!!.messageButton.text.toString())

        overlay.binding!!.executePendingBindings()
        // The click adds a fragment tagged "GeoRestrictedModal" to the activity's fragment
        // manager, and idling lets that transaction commit.
        overlay.binding!!.messageButton.performClick()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("GeoRestrictedModal"))
    }

    @Test
    fun adTrackingTileShowsItsDisclosureImage() {
        val screen = screen()
        val tile = AdTrackingOptOutTileFragment()
        screen.childFragmentManager.beginTransaction().add(CONTAINER, tile).commitNow()
        // The binding's imageDescription holds the ad_tracking_image string.
        assertEquals(tile.getString(R.string.ad_tracking_image), tile.binding!!.imageDescription)
    }

    @Test
    fun comeBackTomorrowShowsTheTimeUntilTheNextStepUnlocks() {
        // activityHolding places this GameDetailsViewModel in the activity, and the step reads its
        // state from there.
        val activity = activityHolding(GameDetailsViewModel::class.java, GameDetailsViewModel())
        val step = ComeBackTomorrowFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, step).commitNow()
        // the step was reached just now, so the next one unlocks a day later
        assertEquals("Step 3 unlocks in 23h 59m.", step.binding!!.description.text.toString())
    }

    companion object {
        /**
         * Generated once, when the class is loaded, and shared by Screen and every test;
         * generateViewId gives an id that does not clash with resource ids.
         */
        private val CONTAINER = View.generateViewId()
    }
}
