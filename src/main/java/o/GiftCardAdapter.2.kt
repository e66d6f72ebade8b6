package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

class GiftCardAdapter(
    private val context: Context,
    private val listener: GiftCardSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DimensionListener {

    private var selectedId: String? = null

    /**
     * The helper reports list changes back through the DimensionListener callbacks below, which
     * forward them to RecyclerView.
     */
    private val dataHelper: ItemListHelper = ItemListHelper(this)

    companion object {
        private const val VIEW_TYPE_GIFT_CARD = 0
    }

    /**
     * Both branches inflate the same gift card layout, so an unknown view type still gets a usable
     * holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_GIFT_CARD -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = GiftCardItemBinding.inflate(inflater, parent, false)
                binding.setListener(listener)
                GiftCardViewHolder(binding)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = GiftCardItemBinding.inflate(inflater, parent, false)
                binding.setListener(listener)
                GiftCardViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the holder's current adapter position rather than the passed position, so the item
        // and the view type are read for the same row.
        val item = dataHelper.getItem(holder.bindingAdapterPosition)

        when (getItemViewType(holder.bindingAdapterPosition)) {
            VIEW_TYPE_GIFT_CARD -> {
                // getItemViewType maps every prize type to this branch, so each item must be a
                // GiftCardPrize or this cast throws.
                val giftCard = item as GiftCardPrize
                val viewHolder = holder as GiftCardViewHolder
                bindGiftCard(giftCard, viewHolder)
            }

            else -> {
            }
        }
    }

    fun setItems(items: List<Prize?>) {
        dataHelper.setItems(items)
    }

    /**
     * Only the row for item is refreshed. If item is not in the list, the id is still stored but
     * no row is notified.
     */
    fun setSelectedItem(item: Prize) {
        selectedId = item.id
        val index = dataHelper.indexOf(item)
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    // Every prize type is currently shown with the gift card layout.
    override fun getItemViewType(position: Int): Int =
        when (dataHelper.getItem(position).prizeType) {
            "Giftcard" -> VIEW_TYPE_GIFT_CARD
            else -> VIEW_TYPE_GIFT_CARD
        }

    private fun bindGiftCard(
        item: GiftCardPrize,
        holder: GiftCardViewHolder
    ) {
        holder.binding.apply {
            setItem(item)
            setImage(item.image)
            setName(item.name)
            // Points go through NumberFormatter and are then placed into the formatted string
            // resource.
            setPoints(
                context.getString(
                    R.string.gift_card_points_formatted,
                    NumberFormatter.format(item.points)
                )
            )
            // Matched by id, not instance. Both branches set the selected state and the text
            // because holders are recycled and may carry an earlier row's state.
            if (item.id == selectedId) {
                selectButton.isSelected = true
                setButtonText(context.getString(R.string.current))
            } else {
                selectButton.isSelected = false
                setButtonText(context.getString(R.string.select))
            }
        }
    }

    override fun getItemCount() = dataHelper.size()

    override fun onInserted(positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * The helper's onScroll event is reported to RecyclerView as a removal of that range.
     */
    override fun onScroll(positionStart: Int, itemCount: Int) {
        notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    class GiftCardViewHolder(val binding: GiftCardItemBinding) : RecyclerView.ViewHolder(binding.root)
}
