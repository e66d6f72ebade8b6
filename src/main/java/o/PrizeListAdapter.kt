package o

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

class PrizeListAdapter(
  private val context: Context,
  private val actionListener: PrizeActionListener
) :
  RecyclerView.Adapter<PrizeListAdapter.ViewHolder>(),
  DimensionListener {

  inner class ViewHolder(val binder: PrizeItemViewBinder) : RecyclerView.ViewHolder(binder.itemView)

  private val inflater = LayoutInflater.from(context)
  /**
   * The differ is given this adapter as its DimensionListener, so its list updates arrive in the
   * overrides below.
   */
  private val differ = PrizeListDiffer(this)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return createItemHolder(parent, viewType)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    bind(holder, position)
  }

  fun createItemHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
    PrizeItemViewBinder.inflate(inflater, parent, false).apply {
      sdk = actionListener
    }
  )

  override fun getItemCount(): Int {
    return differ.size
  }

  /**
   * Binds the item at position to the holder's view.
   */
  fun bind(holder: ViewHolder, position: Int) {
    val bindingIndex = differ[position]

    // Display read / unread status
    val view = holder.binder
    // A null or empty viewedAt counts as unread.
    val isViewed = !bindingIndex.viewedAt.isNullOrEmpty()
    view.isViewed = isViewed
    // Unread items are shown in bold, read items in the regular weight
    if (!isViewed) {
      view.titleView.setTypeface(view.titleView.typeface, Typeface.BOLD)
    } else {
      view.titleView.setTypeface(Typeface.create(view.titleView.typeface, Typeface.NORMAL), Typeface.NORMAL)
    }

    applyStatusIcon(view, bindingIndex)

    view.title = bindingIndex.title
    // Standard data binding
    view.bind(bindingIndex)

    // User-friendly date
    val date =
      bindingIndex.createdDate?.let { DateFormatUtils.parseLocalDate(it, DateFormats.isoFormatter) }
    // The date stays null when createdDate is null or cannot be parsed.
    view.date = date?.let {
      DateFormatUtils.formatDate(
        it,
        DateFormats.displayFormatter
      )
    }
  }

  /**
   * Logic to apply an icon based on completion / pending status
   */
  private fun applyStatusIcon(
    view: PrizeItemViewBinder,
    item: PrizeItem?
  ) {
    // A completed item gets the check icon with a green tint and returns early. A pending item
    // gets the hourglass image untinted; an item that is neither gets no icon.
    view.headerHolder.clearColorFilter()
    val green = when {
      // Completed
      !item?.completedAt.isNullOrEmpty() -> {
        // Set the icon and color for completed
        view.headerHolder.setImageResource(R.drawable.check_circle)
        view.headerHolder.setColorFilter(
          ColorHelper.resolveColor(context, R.color.grass_green),
          PorterDuff.Mode.SRC_IN
        )
        return
      }

      // Pending
      PrizeListTileFragment.isPending(item) -> {
        R.drawable.ic_icons_outline_hourglass
      }

      // Neither completed nor pending: no icon
      else -> 0
    }
    view.headerHolder.setImageResource(green)
  }

  fun submitList(list: List<PrizeItem>) {
    differ.submitList(list)
  }

  override fun onInserted(position: Int, count: Int) {
    notifyItemRangeInserted(position, count)
  }

  /**
   * The differ reports removed ranges through onScroll, so they are forwarded as removals.
   */
  override fun onScroll(position: Int, count: Int) {
    notifyItemRangeRemoved(position, count)
  }

  override fun onMoved(fromPosition: Int, toPosition: Int) {
    notifyItemMoved(fromPosition, toPosition)
  }

  override fun onChanged(position: Int, count: Int) {
    notifyItemRangeChanged(position, count)
  }
}
