/*
 * A FrameLayout that inflates the burst sticker layout and shows how many points remain before the
 * daily goal. setPoints computes the remainder with PointsCalculator from two resource integers
 * and writes two BindableValue fields that the bound layout reads after setView(this).
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.brisania.rewarded_play.R

class BurstStickerView : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context)
    }

    private fun inflate(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        // In the layout editor the plain inflater is used, so no binding is created and the bound
        // values stay unconnected.
        if (!isInEditMode()) {
            val binding = DataBindingUtil.inflate(layoutInflater, R.layout.element_burst, this, true) as ElementBurstBinding
            binding.setView(this)
        } else {
            layoutInflater.inflate(R.layout.element_burst, this, true)
        }
    }

    val pointsText = BindableValue("")
    val stickerText = BindableValue("")

    fun setPoints(points: Int, memberPoints: Int) {
        context?.let { context ->
            val redeemNowText = context.getString(R.string.reward_redeem_now_sticker)
            val earnInText = context.getString(R.string.reward_earn_in_sticker)
            val dailyGoal = context.resources.getInteger(R.integer.daily_goal)
            val dailyGoalBonus = context.resources.getInteger(R.integer.daily_goal_bonus)
            val pointsRemaining = PointsCalculator.pointsRemaining(
                myPoints = points, goalPoints = dailyGoal, pointsPerActivity = dailyGoalBonus, totalPoints = memberPoints
            )
            // Only an exact zero switches to the redeem text with a blank number; any other
            // result, negative included, is shown as digits with the earn-in text.
            if (pointsRemaining == 0) {
                pointsText.set("")
                stickerText.set(redeemNowText)
            } else {
                pointsText.set(pointsRemaining.toString())
                stickerText.set(earnInText)
            }
        }
    }

}
