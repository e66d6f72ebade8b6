package k2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.RedemptionItemBinding
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.EarnedRewardsGaps
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RedemptionArchiveListener
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RedemptionSelectListener
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.UsedRewardsRowGaps
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.memberCurrency
import com.brisania.rewarded_play.R
import o.TwoStatePreference as Redemption

/**
 * The past-rewards tile's list of the player's redemptions, written from the tile
 * (ui/rooms/tiles/rewards/tiles/PastRewardsAuthTileFragment): it holds the redemptions and feature flags
 * the tile gives it; a row is the earned tab's row (status, label and date), a tap on it picks the
 * redemption and its archive button flips the redemption's archived flag.
 */
class RedemptionsAdapter(
    private val context: Context,
    private val listener: RedemptionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface RedemptionListener {
        fun onRedemptionClicked(redemption: Redemption)
        fun onFlagChanged(itemId: Int, isChecked: Boolean)
    }

    private class RowHolder(val binding: RedemptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var redemptions: List<Redemption> = emptyList()
    private var featureFlags: Map<String?, Boolean?> = emptyMap()

    /** The currency the rows show values in: the member's, read once per list. */
    private val currency = memberCurrency(context)

    fun setRedemptions(redemptions: List<Redemption>) {
        this.redemptions = redemptions
        notifyDataSetChanged()
    }

    fun setFeatureFlags(featureFlags: Map<String?, Boolean?>) {
        this.featureFlags = featureFlags
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = redemptions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RedemptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.sdk = object : RedemptionSelectListener {
            override fun onRedemptionSelected(preference: Redemption?) {
                preference?.let { listener.onRedemptionClicked(it) }
            }
        }
        binding.listener = object : RedemptionArchiveListener {
            override fun onPreferenceChanged(preference: Redemption) =
                listener.onFlagChanged(preference.id?.toIntOrNull() ?: 0, !preference.archived)
        }
        return RowHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val redemption = redemptions[position]
        val binding = (holder as RowHolder).binding
        binding.titleView = redemption
        binding.enabled = redemption.fulfilledAt != null
        binding.status = EarnedRewardsGaps.describe(redemption)
        binding.statusText = EarnedRewardsGaps.statusLabel(context, redemption, currency)
        binding.dateText = context.getString(R.string.earned_date_formatted_with_commas, UsedRewardsRowGaps.reformatDate(redemption.createdAt))
    }
}
