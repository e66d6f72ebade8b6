/*
 * Lists redemption items as gift card tiles in a RecyclerView. Items live in a RedemptionDiffer
 * that reports list changes back through the ListChangeCallback methods, which forward them to the
 * matching notify calls. Each bind fills the tile binding with the item, a formatted title, a
 * header line and a detail line, and every tile shares one click handler. The text given to submit
 * is kept and passed into the processing time text for processing items.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import androidx.databinding.DataBindingUtil
import core.RedemptionFormatter
import o.TileBinding as ProcessingGiftCardBinding
import o.TileClickHandler as GiftCardListener
import o.TwoStatePreference as RedemptionItem

class GiftCardAdapter(
    context: Context,
    private val source: GiftCardListener,
) : RecyclerView.Adapter<GiftCardAdapter.ViewHolder>(), ListChangeCallback {

    private val items = RedemptionDiffer(this)
    private val inflater = LayoutInflater.from(context)
    private var text = ""

    override fun onInserted(position: Int, count: Int) {
        this.notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        this.notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        this.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int) {
        this.notifyItemRangeChanged(position, count)
    }

    override fun getItemCount() = items.count()
    /**
     * The stored text is read by processingText on every later bind.
     */
    fun submit(list: List<RedemptionItem>, text: String) {
        items.submitList(list)
        this.text = text
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.getItem(position)
        val displayName = RedemptionFormatter.format(item)

        holder.binding.setItem(item)
        holder.binding.setTitle(displayName)
        holder.binding.setHeaderText(processingText(item))
        holder.binding.setDetailText(receiveText(item))
    }

    /**
     * For a processing item whose time text is non-empty, the header wraps that text in the
     * processed message; otherwise it falls back to the item's friendly status, or an empty
     * string.
     */
    private fun processingText(model: RedemptionItem): String {
        if (isProcessingStatus(model)) {
            val remainingTimeText = RedemptionConfirmTileFragment.processingTimeText(context, model, text)
            if (remainingTimeText.isNotEmpty()) {
                return context.getString(R.string.your_prize_is_being_processed_formatted, remainingTimeText)
            }
        }
        return statusText(model)
    }

    private fun statusText(model: RedemptionItem): String = model.friendlyStatus?.status ?: ""

    /**
     * Processing items always get the 24-hour message; other items use the status notes, falling
     * back to that same message when the notes are null.
     */
    private fun receiveText(model: RedemptionItem): String {
        if (isProcessingStatus(model)) {
            return context.getString(R.string.most_receive_theirs_within_24_hours)
        }
        return model.friendlyStatus?.notes ?: context.getString(R.string.most_receive_theirs_within_24_hours)
    }

    /**
     * This same status-code check chooses both the header and the detail text.
     */
    private fun isProcessingStatus(model: RedemptionItem): Boolean =
        model.statusCd in listOf(0, 10, 11, 15, 19)

    private val context: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent, viewType)

    fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate(inflater, R.layout.element_processing_gift_card, parent, false) as ProcessingGiftCardBinding
        binding.setClickHandler(source)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ProcessingGiftCardBinding) : RecyclerView.ViewHolder(binding.root)
}
