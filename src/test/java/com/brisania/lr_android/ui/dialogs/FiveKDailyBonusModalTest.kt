package com.brisania.lr_android.ui.dialogs

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.onboarding.activityHolding
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.rewarded_play.R
import o.DailyBonusViewModel
import o.IgniteServiceViewModel_HiltModulesKeyModule
import o.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/**
 * The daily 5k bonus modal (nothing in the tree opens it; shown here through the activity's
 * FragmentManager) reads the daily bonus view model the activity holds: the streak's next bonus and
 * the points still missing today, and its state icon stays inactive until the goal is reached.
 */
@RunWith(RobolectricTestRunner::class)
class FiveKDailyBonusModalTest {

    @Test
    fun theModalShowsTheNextStreakBonusAndThePointsStillMissing() {
        val userManager = UserManager(SharedPreferencesStorage(RuntimeEnvironment.getApplication()))
        val viewModel = DailyBonusViewModel(repositoryForTests(), userManager, TimeProvider, SurveyCompletionFragment())
        val activity = activityHolding(DailyBonusViewModel::class.java, viewModel)
        val modal = FiveKDailyBonusModal()
        modal.show(activity.supportFragmentManager, "five_k")
        ShadowLooper.idleMainLooper()

        // two days in a row at 5000 or more before today, 1200 points today (what the view model's load posts)
        val today = LocalDate.now()
        @Suppress("UNCHECKED_CAST")
        val module = DailyBonusViewModel::class.java.getDeclaredField("moduleLive").apply { isAccessible = true }
            .get(viewModel) as MutableLiveData<IgniteServiceViewModel_HiltModulesKeyModule>
        module.value = IgniteServiceViewModel_HiltModulesKeyModule(
            1200, mapOf(today.minusDays(2).toString() to 5200, today.minusDays(1).toString() to 5000, today.toString() to 1200)
        )
        ShadowLooper.idleMainLooper()

        val root = modal.requireView()
        assertEquals("Earn 1,500 bonus points", root.findViewById<TextView>(R.id.message)!!.text.toString())
        assertEquals("You are 3,800 points away from 1,500 bonus points", root.findViewById<TextView>(R.id.footnote)!!.text.toString())
        assertEquals(24, root.findViewById<android.widget.ProgressBar>(R.id.progress_bar)!!.progress)
        assertFalse(root.findViewById<android.view.View>(R.id.play_option_state)!!.isActivated)
        assertEquals(5, root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)

        // reaching the goal today earns the third day's bonus, the one promised above
        module.value = IgniteServiceViewModel_HiltModulesKeyModule(
            5200, mapOf(today.minusDays(2).toString() to 5200, today.minusDays(1).toString() to 5000, today.toString() to 5200)
        )
        ShadowLooper.idleMainLooper()
        assertEquals("You earned 1,500 points!", root.findViewById<TextView>(R.id.message)!!.text.toString())

        root.findViewById<android.view.View>(R.id.claim_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("five_k") == null)
    }
}
