/*
 * Handles the reply to a message reward request: on acceptance it builds a reward summary from the
 * message's points and localized strings and posts it to the daily bonus view model; on rejection
 * it only logs.
 */
package o

import android.content.Context
import com.brisania.rewarded_play.R

class RewardRequestCallback(private val message: Message, private val context: Context, private val viewModel: DailyBonusViewModel) : RewardApi.Callback {
    override fun onAccepted() {
        // Missing points are reported as 0.
        val i = message.callToActionPoints ?: 0
        val string = context.getString(R.string.reward)
        val string1 = context.getString(R.string.mobile_points)
        val string2 = context.getString(R.string.you_just_earned_points)
        val string3 = context.getString(R.string.engagement)
        val value = RewardSummary.Frequency.NONE.getValue()
        val module = RewardSummary(i, string, string1, string2, string3, true, value)
        viewModel.postModule(module)
    }

    override fun onRejected() {
        Logger.logInfo(this, "Call To Action Points Already Called.")
    }
}
