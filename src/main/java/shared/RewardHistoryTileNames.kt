package shared

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.TwoStatePreference

/** What RewardHistoryTileFragment, the rewards history tile, calls when a row is picked. */
interface OnRedemptionSelectedListener {
    fun onRedemptionSelected(redemption: TwoStatePreference?)
}

/**
 * The rewards history tile's list adapter, written from the tile (its constructor and updateItems).
 * Its rows and how the config shows them are held by no file (app.RedemptionHistoryAdapter, the
 * earned tab's, takes an archive listener and has no updateItems).
 */
class RedemptionHistoryAdapter(
    private val context: Context,
    private val listener: OnRedemptionSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun updateItems(items: List<TwoStatePreference>, config: String): Unit =
        throw IllegalStateException("the rewards history list's rows are held by no file")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun getItemCount(): Int = 0
}
