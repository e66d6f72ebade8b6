/*
 * Lists claimed gift cards in a RecyclerView, one data-bound row per card. setItems copies the
 * given cards into the adapter's own list and redraws every row. Each bind reads the card at its
 * position, turns a missing name or image into empty text and a missing amount into 0, then sets
 * the row's image and a title built from the formatted country, the amount and the name.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

import java.util.ArrayList

class ClaimedGiftCardAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val items: ArrayList<ClaimedGiftCard> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftCardViewHolder {
        // The !! throws a NullPointerException if data binding returns no binding for the layout.
        return GiftCardViewHolder(
            DataBindingUtil.inflate<ClaimedGiftCardBinding>(
                inflater, R.layout.element_claimed_gift_card, parent, false
            )!!
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates GiftCardViewHolder.
        bindItem(holder as GiftCardViewHolder, position)
    }

    private fun bindItem(holder: GiftCardViewHolder, position: Int) {
        val binding = holder.binding
        val claimedGiftCard = items[position]
        val name = claimedGiftCard.nameOf()
        val amount = claimedGiftCard.amountOf()

        binding.apply {
            val countryName = CountryFormatter.formatCountry(claimedGiftCard.country)
            val image = claimedGiftCard.imageOf()
            setImage(image)
            // The resource's arguments are the country name, the amount and the name, in that
            // order; a card with null amount and name gives the country, 0 and empty text.
            val claimedGiftCardTitle = context.getString(
                R.string.claimed_gift_card_title_formatted,
                countryName, amount, name
            )

            setTitle(claimedGiftCardTitle)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class GiftCardViewHolder(val binding: ClaimedGiftCardBinding)
        : RecyclerView.ViewHolder(binding.root)

    fun setItems(cards: List<ClaimedGiftCard>) {
        /**
         * Clearing before adding stops cards from an earlier call staying in the list;
         * notifyDataSetChanged then rebinds every row, since no finer change is computed.
         */
        items.clear()
        items.addAll(cards)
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
