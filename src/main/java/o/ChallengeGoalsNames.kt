package o

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.rooms.TwoLineHolder
import com.brisania.lr_android.ui.rooms.tiles.challenge_goals.awardFor
import common.ChallengeGoalsHelper

/*
 * The names the boost's app-activities tile (ChallengeAppActivitiesTileFragment) imports from o,
 * written from its calls with only the members it reads.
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
 * The tile's list of goals; a tap hands the goal on with whether its redeem button was pressed. A
 * row shows the goal's type and its reward in its currency; a goal whose award
 * (ChallengeGoalsHelper.awardFor) has a redemption is tapped to redeem, any other to launch.
 */
class GoalsAdapter(
    private val context: Context,
    private val tileActions: TileActions?,
    private val onGoalClick: (GoalItem, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var goals: List<GoalItem> = emptyList()
    private var awards: List<AwardItem>? = null

    fun update(goals: List<GoalItem>, @Suppress("UNUSED_PARAMETER") tileKey: String?, awards: List<AwardItem>?) {
        this.goals = goals
        this.awards = awards
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = goals.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TwoLineHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val goal = goals[position]
        (holder as TwoLineHolder).first.text = goal.goalType.orEmpty()
        holder.second.text = common.CurrencyFormatter.format(goal.currency.orEmpty()) + NumberFormatter.format(goal.rewardValue ?: 0)
        val redeem = awards?.let { ChallengeGoalsHelper.awardFor(goal, it) }?.redemptionId != null
        holder.itemView.setOnClickListener { onGoalClick(goal, redeem) }
    }
}
