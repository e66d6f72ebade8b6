package k2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.TwoStatePreference as Redemption

/**
 * The past-rewards tile's list of the player's redemptions, written from the tile
 * (ui/rooms/tiles/rewards/tiles/PastRewardsAuthTileFragment): it holds the redemptions and feature flags
 * the tile gives it; a row's layout is held by no file.
 */
class RedemptionsAdapter(
    private val context: Context,
    private val listener: RedemptionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface RedemptionListener {
        fun onRedemptionClicked(redemption: Redemption)
        fun onFlagChanged(itemId: Int, isChecked: Boolean)
    }

    private var redemptions: List<Redemption> = emptyList()
    private var featureFlags: Map<String?, Boolean?> = emptyMap()

    fun setRedemptions(redemptions: List<Redemption>) {
        this.redemptions = redemptions
        notifyDataSetChanged()
    }

    fun setFeatureFlags(featureFlags: Map<String?, Boolean?>) {
        this.featureFlags = featureFlags
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = redemptions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the past-rewards tile's redemption row is held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
