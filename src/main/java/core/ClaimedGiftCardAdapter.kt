/*
 * Shows claimed gift cards as rows in a RecyclerView, each inflated from a data-bound layout and
 * filled with image, title, redemption text and gift card info. Callers replace the whole list
 * through setItems, which makes every row rebind. Every row gets the one action handler given to
 * the constructor.
 */
package core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.brisania.rewarded_play.R
import o.ClaimedGiftCard
import o.ElementClaimedGiftCardBinding

class ClaimedGiftCardAdapter(
    private val context: Context,
    private val sdk: GiftCardActionHandler,
) : RecyclerView.Adapter<ClaimedGiftCardAdapter.GiftCardViewHolder>() {

    /**
     * The adapter keeps its own list; setItems copies the caller's entries into it.
     */
    private val items: ArrayList<ClaimedGiftCard> = arrayListOf()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class GiftCardViewHolder(val binding: ElementClaimedGiftCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        bindGiftCard(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GiftCardViewHolder {

        // The last argument is false because the RecyclerView attaches each row view itself.
        val viewBinding = DataBindingUtil.inflate<ElementClaimedGiftCardBinding>(
            inflater,
            R.layout.element_claimed_gift_card,
            parent,
            false
        ) as ElementClaimedGiftCardBinding
        // The handler is set once, when the row is created, since it does not depend on which card
        // the row later shows.
        viewBinding.setHandler(sdk)

        return GiftCardViewHolder(viewBinding)
    }

    fun bindGiftCard(holder: GiftCardViewHolder, position: Int) {
        val item = items[position]
        // A missing name binds as an empty string and a missing amount as 0. The title format is
        // filled in this order: country name, amount, name.
        holder.binding.setImage(item.imageOf())
        holder.binding.setTitle(context.getString(R.string.claimed_gift_card_title_formatted,
            CountryFormatter.formatCountry(item.country), item.amountOf(), item.nameOf()))
        holder.binding.setRedemptionText(RedemptionFormatter.format(item.redemption))
        holder.binding.setRedemption(item.redemption)
        // The info is first set to the token, which is null when there is no redemption.
        holder.binding.setGiftCardInfo(item.redemption?.giftCardToken)
        // When a URL exists, the instructions text replaces the token, so a redemption with both a
        // token and a URL shows only the instructions.
        if (item.redemption?.giftCardUrl != null) {
            holder.binding.setGiftCardInfo(context.getString(R.string.click_here_to_see_instructions))
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<ClaimedGiftCard>) {
        this.items.clear()
        this.items.addAll(items)
        // Each row is rebound, because no per-item change is computed.
        notifyDataSetChanged()
    }

    private fun ClaimedGiftCard.nameOf(): String {
        return name ?: ""
    }

    private fun ClaimedGiftCard.amountOf(): Int {
        return amount ?: 0
    }

    private fun ClaimedGiftCard.imageOf(): String {
        return image ?: ""
    }
}
