package com.brisania.lr_android.ui.rooms.tiles

import android.view.View
import androidx.fragment.app.Fragment
import account.EarnPointsConfig
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.StandInBackend
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.utils.TilesHelper
import com.brisania.lr_android.viewmodels.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * J8 select-reward tile: its content (the invitation to pick a reward) shows while the member has
 * picked no reward, and stays hidden once the member's prize variant names one.
 */
@RunWith(RobolectricTestRunner::class)
class SelectRewardTileFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theTileShowsItsContentOnlyWhileNoRewardIsPicked() {
        val withoutReward = Member(memberId = 3, jwt = "token")
        val withReward = Member(memberId = 3, jwt = "token", prizeVariant = EarnPointsConfig().apply { name = "Gift card 5" })
        assertEquals(View.VISIBLE, openTile(withoutReward).binding!!.contentView.visibility)
        assertEquals(View.GONE, openTile(withReward).binding!!.contentView.visibility)
    }

    /** The tile in an activity whose MainViewModel (built as the component builds it) holds this member. */
    private fun openTile(member: Member): SelectRewardTileFragment {
        val application = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(application)
        val userManager = UserManager(storage)
        val tiles = object : TilesHelper {
            override fun getTiles(isPreLogin: Boolean, step: Int) = emptyList<Fragment>()
        }
        val viewModel = MainViewModel(userManager, application, tiles, backend.repository(userManager), storage)
        val activity = activityHolding(MainViewModel::class.java, viewModel)
        viewModel.setMember(member)
        ShadowLooper.idleMainLooper()
        val tile = SelectRewardTileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tile).commitNow()
        ShadowLooper.idleMainLooper()
        return tile
    }
}
