/*
 * Each tile fragment is built in its own freshly made activity, and the test checks the generated
 * binding class and a few bound values. Every host comes from activityWithMember, which wires a
 * MainViewModel to the backend and sets memberId 3 with elite false. Tiles that read more view
 * models get them registered in the activity's ViewModelStore before the fragment is added. A
 * later lookup by the same class in that store then returns this instance instead of building one
 * with the default factory.
 */
package com.brisania.lr_android.ui.rooms.tiles

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repositoryForTests
import app.SpotlightV2TileBindingImpl
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.lr_android.ui.rooms.tiles.elite.EliteJoinedTileFragment
import com.brisania.lr_android.ui.rooms.tiles.elite.EliteTileFragment
import com.brisania.lr_android.ui.rooms.tiles.elite.messageText
import com.brisania.lr_android.ui.rooms.tiles.elite.spendAmountText
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import o.ActivityDetailViewModel
import o.ActivityGroupsTileBinding
import o.SpotlightViewModel
import o.FragmentReviewCarouselBindingImpl
import o.FragmentEliteJoinedTileBindingImpl
import o.FragmentEliteTileBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The feed tiles whose content no file holds, each made as the tile factory makes it in an activity
 * whose MainViewModel holds the member: each inflates its layout through the app's binding mapper;
 * the Elite tiles name the Elite spend amount, the spotlight tile shows no challenge while no
 * spotlight offer is loaded; the reviews tile, with no review to list, hides; the activity groups
 * tile shows with its empty values, and its refresh loads the player's activity group through the
 * challenges view model, which stops at its hidden-string lookup.
 */
@RunWith(RobolectricTestRunner::class)
class FeedTilesWithoutContentTest {
    /**
     * JUnit makes a new test-class instance per test, so each test gets its own backend, which
     * stop releases.
     */
    private val backend = StandInBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun eachTileInflatesItsBindingAndShowsWhatItsModelsHold() {
        val elite = EliteTileFragment()
        // commitNow runs the fragment through creation and view inflation before the next line
        // reads binding. If the view were not inflated, binding would be null and the !! would
        // throw.
        activityWithMember().supportFragmentManager.beginTransaction().add(android.R.id.content, elite).commitNow()
        assertEquals(FragmentEliteTileBindingImpl::class.java, elite.binding!!.javaClass)
        // The whole rendered string is compared, so any change to the Elite resource text or the
        // spend amount shows up here.
        assertEquals("Spend 5 or more", elite.binding!!.spendAmountText.text.toString())
        val joined = EliteJoinedTileFragment()
        activityWithMember().supportFragmentManager.beginTransaction().add(android.R.id.content, joined).commitNow()
        assertEquals(FragmentEliteJoinedTileBindingImpl::class.java, joined.binding!!.javaClass)
        assertEquals("You spent 5. That's enough for a second \$5 gift card.", joined.binding!!.messageText.text.toString())

        val spotlightActivity = activityWithMember()
        val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        val spotlight = SpotlightViewModel(UserManager(storage), storage, repositoryForTests())
        // The factory returns the prebuilt instance whatever class is asked for, and indexing
        // caches it in the store under SpotlightViewModel.
        ViewModelProvider(spotlightActivity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = spotlight as T
        })[SpotlightViewModel::class.java]
        val spotlightTile = SpotlightV2TileFragment()
        spotlightActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, spotlightTile).commitNow()
        assertEquals(SpotlightV2TileBindingImpl::class.java, spotlightTile.binding!!.javaClass)
        // The flag is read from the fragment's observable field, not from a view's visibility.
        assertEquals(false, spotlightTile.challengeContainerVisible.get())

        val reviews = ReviewCarouselFragment()
        activityWithMember().supportFragmentManager.beginTransaction().add(android.R.id.content, reviews as Fragment).commitNow()
        assertEquals(FragmentReviewCarouselBindingImpl::class.java, reviews.binding!!.javaClass)
        // The reviews tile hides its root view.
        assertEquals(View.GONE, reviews.binding!!.root.visibility)

        val groups = ActivityGroupsTileFragment()
        val activity = activityWithMember()
        // This model gets this activity's preferences storage and is registered below before the
        // groups tile is added.
        val challenges = ActivityDetailViewModel(repositoryForTests(), Any(), SharedPreferencesStorage(activity))
        ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = challenges as T
        })[ActivityDetailViewModel::class.java]
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, groups as Fragment).commitNow()
        // The cast to the binding type is what exposes titleView.
        val binding = groups.binding as ActivityGroupsTileBinding
        // Pending data-binding expressions are applied now, so the visibility checks see the bound
        // values rather than the layout's defaults.
        binding.executePendingBindings()
        // isShown is true only when the root and all of its ancestors are visible and attached.
        assertTrue(binding.root.isShown)
        assertEquals(View.GONE, binding.titleView.visibility)
        // refreshContent throws on the calling thread, so assertThrows can catch it directly
        // without idling a looper.
        val stop = assertThrows(UnsupportedOperationException::class.java) { groups.refreshContent() }
        assertEquals("hidden string not decoded", stop.message)
    }

    /**
     * Each call builds new storage, UserManager and MainViewModel, so activities never share a
     * main model. The TilesHelper gives an empty tile list for any login state and step.
     */
    private fun activityWithMember() = RuntimeEnvironment.getApplication().let { application ->
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val viewModel = MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)
        // The member is set after activityHolding has registered the model, through also, so the
        // activity is returned unchanged.
        activityHolding(MainViewModel::class.java, viewModel).also { viewModel.setMember(Member(memberId = 3, jwt = "token", elite = false)) }
    }
}
