package shared

import android.content.Context
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RedemptionArchiveListener
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RedemptionSelectListener
import o.TwoStatePreference

/** What RewardHistoryTileFragment, the rewards history tile, calls when a row is picked. */
interface OnRedemptionSelectedListener {
    fun onRedemptionSelected(redemption: TwoStatePreference?)
}

/**
 * The rewards history tile's list adapter: the earned tab's (app.RedemptionHistoryAdapter), whose
 * rows show a redemption's status, label under the list's display options and date; a tap on a row
 * picks it. The history has no archive of its own, so its rows' archive does nothing.
 */
typealias RedemptionHistoryAdapter = app.RedemptionHistoryAdapter

fun RedemptionHistoryAdapter(context: Context, listener: OnRedemptionSelectedListener): RedemptionHistoryAdapter =
    app.RedemptionHistoryAdapter(
        context,
        object : RedemptionSelectListener {
            override fun onRedemptionSelected(preference: TwoStatePreference?) = listener.onRedemptionSelected(preference)
        },
        object : RedemptionArchiveListener {
            override fun onPreferenceChanged(preference: TwoStatePreference) = Unit
        }
    )

/** The history's rows with the display options they show under (the earned list's submitList). */
fun RedemptionHistoryAdapter.updateItems(items: List<TwoStatePreference>, config: String) = submitList(items, config)
