/*
 * Paged RecyclerView adapter that shows reminder rows either as date headers or as gift items with
 * a notify button. View type 0 gets a header holder and any other type gets an item binding. Type
 * 1 binds unchecked and type 2 binds checked, and null rows count as type 2. Each item asks the
 * ScheduleChecker whether a reminder already exists for its gift and date, and a tap forwards the
 * item to the ReminderHandler.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

class ReminderAdapter(
    private val context: Context,
    private val checker: ScheduleChecker,
    private val handler: ReminderHandler
) : PagedAdapter<ReminderRow, RecyclerView.ViewHolder>(ItemDiff) {

    inner class HeaderViewHolder(val header: HeaderHolder) : RecyclerView.ViewHolder(header.itemView)
    inner class ItemViewHolder(val itemHolder: ReminderItemBinding) : RecyclerView.ViewHolder(itemHolder.itemView)

    /**
     * Two rows are the same item only when fully equal, and their contents count as unchanged when
     * view type and date match.
     */
    object ItemDiff : ItemDiffer.Callback<ReminderRow>() {
        override fun areItemsTheSame(oldItem: ReminderRow, newItem: ReminderRow) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ReminderRow, newItem: ReminderRow) =
            oldItem.viewType == newItem.viewType && oldItem.info.date == newItem.info.date
    }

    private val inflater = LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 0){
        HeaderViewHolder(HeaderHolder.create(inflater, parent, false))
    } else {
        ItemViewHolder(ReminderItemBinding.inflate(inflater, parent, false))
    }

    /**
     * A position whose row is null reports type 2, so it binds as a checked item with an empty
     * title.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.viewType ?: 2

    private fun bindHeader(holder: HeaderViewHolder, row: ReminderRow?) {
        // A missing row or date is formatted from an empty string.
        holder.header.setTitle(DateFormatter.formatDate(row?.info?.date ?: ""))
    }
    private fun bindItem(holder: ItemViewHolder, row: ReminderRow?, checked: Boolean, position: Int) {
        val binding = holder.itemHolder
        val item = row?.info?.item
        val newModel = row?.info?.date ?: ""
        val gift = item
        binding.apply {
            // Every flag is reset first because holders are reused; updateScheduledState may then
            // override the button and the enabled state.
            setAddVisible(false)
            setScheduled(false)
            root.isEnabled = true
            setToggleChecked(identity(checked))
            // Checked items hide the button, and unchecked ones show it with the notify text.
            setButtonVisible(!checked)
            setButtonText(context.getString(R.string.notify_me))
            val model = item?.let{ it.title } ?: ""
            setTitle(model)
            setIcon(IconResolver.resolve(gift, "icon"))
            // Without a gift, the checker is asked about id "0".
            val giftId = gift?.id ?: "0"
            updateScheduledState(this, giftId, newModel)
            // The listener captures this row's item, date and position, and is cleared in
            // onViewRecycled.
            root.setOnClickListener {
                handler.scheduleReminder(
                    item,
                    DateParser.parse(newModel).toInstant()
                        .toEpochMilli(),
                    newModel,
                    position
                )
            }
        }
    }

    private fun identity(thisIsAdapter: Boolean) = thisIsAdapter

    private fun updateScheduledState(binding: ReminderItemBinding, giftId: String, newModel: String) {
        // A scheduled reminder shows the button with the scheduled text and disables the row, so
        // taps on it stop reaching the handler.
        if (checker.isScheduled(giftId, newModel)) {
            binding.apply {
                setScheduled(true)
                setButtonVisible(true)
                setButtonText(context.getString(R.string.scheduled))
                root.isEnabled = false
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The row and the view type are both read at the position passed in.
        val position = i
        val row = getItem(position)
        val thisIsAdapter = getItemViewType(i)
        // Type 0 relies on the HeaderViewHolder made in onCreateViewHolder, and types 1 and 2 on
        // ItemViewHolder; any other type binds nothing.
        when (thisIsAdapter) {
            0 -> {
                bindHeader(holder as HeaderViewHolder, row)
            }
            1 -> {
                bindItem(holder as ItemViewHolder, row, false, position)
            }
            2 -> {
                bindItem(holder as ItemViewHolder, row, true, position)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ItemViewHolder) {
            // Clearing the listener drops the captured row, so a recycled holder cannot fire a
            // stale click.
            holder.itemHolder.root.setOnClickListener(null)
        }
    }

    override fun onDetachedFromRecyclerView(view: RecyclerView) {
        super.onDetachedFromRecyclerView(view)
    }
}
