package o

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/*
 * The names the boost's app-activities tile (ChallengeAppActivitiesTileFragment) imports from o
 * that no file holds, written from its calls with only the members it reads.
 */

/** A goal of the boost challenge as the tile lists it: the one goal type, o.ChallengeGoal. */
typealias GoalItem = ChallengeGoal

/** An award of the boost challenge: its status and the redemption it made. */
class AwardItem(
    val awardStatus: String? = null,
    val redemptionId: String? = null
)

/** The redemption of an award, looked up by its id among the member's redemptions. */
object RedemptionLookup {
    fun find(redemptions: List<TwoStatePreference>, redemptionId: String?): TwoStatePreference? =
        redemptions.firstOrNull { it.id == redemptionId }
}

/**
 * The tile's list of goals; a tap hands the goal on with whether its redeem button was pressed.
 * The goal rows (their layout and what each shows) are held by no file, so update stops there.
 */
class GoalsAdapter(
    private val context: Context,
    private val tileActions: TileActions?,
    private val onGoalClick: (GoalItem, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun update(goals: List<GoalItem>, tileKey: String?, awards: List<AwardItem>?): Unit =
        throw IllegalStateException("the boost goal rows are held by no file")

    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the boost goal rows are held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
