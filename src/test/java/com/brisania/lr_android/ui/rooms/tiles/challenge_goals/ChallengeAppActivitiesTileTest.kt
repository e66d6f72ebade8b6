package com.brisania.lr_android.ui.rooms.tiles.challenge_goals

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.brisania.rewarded_play.R
import o.GoalItem
import o.TileActions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The boost's app-activities tile, shown through the activity's fragment manager as the boost
 * tile (out of the build) would show it. With the goals and expiry the boost tile sets, an expired
 * tile lists its goals in place order (o.GoalsAdapter); with no goals yet, its button asks the boost
 * tile to open the app's details.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeAppActivitiesTileTest {

    private fun show(tile: ChallengeAppActivitiesTileFragment) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, tile, "ChallengeAppActivitiesTileFragment").commit()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun expiredTileListsItsGoalRows() {
        val tile = ChallengeAppActivitiesTileFragment().apply {
            goals = listOf(GoalItem(currency = "usd", sortIndex = 1, goalType = "iap_purchase"))
            expired = true
        }
        show(tile)
        assertEquals(1, tile.binding!!.goalsList.adapter!!.itemCount)

        // the view goes and comes back while the tile and its adapter stay, as on a return from the back stack
        tile.parentFragmentManager.beginTransaction().detach(tile).commitNow()
        tile.parentFragmentManager.beginTransaction().attach(tile).commitNow()
        assertEquals(1, tile.binding!!.goalsList.adapter?.itemCount)
    }

    @Test
    fun activeTileButtonOpensAppDetails() {
        val asked = ArrayList<String>()
        val tile = ChallengeAppActivitiesTileFragment().apply {
            tileActions = object : TileActions {
                override fun dismiss() { asked += "dismiss" }
                override fun dismiss(eventName: String, params: HashMap<String, Any?>) { asked += eventName }
                override fun showDialog(dialogType: String, action: String?, eventName: String?, params: HashMap<String, Any?>) { asked += dialogType }
                override fun openAppDetails() { asked += "openAppDetails" }
                override fun showNotAwarded() { asked += "showNotAwarded" }
                override fun launchBoost() { asked += "launchBoost" }
            }
        }
        show(tile)
        tile.requireView().findViewById<Button>(R.id.challenge_activities_action)!!.performClick()
        assertEquals(listOf("openAppDetails"), asked)
    }
}
