package shared

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import o.CurrencyNames
import o.ViewTreeViewModelKt

/*
 * The installed-app tile's in-app purchases section's names
 * (ui/rooms/tiles/AppActivitiesInAppPurchasesTileFragment): those the tree holds under other
 * names, joined here, and those written from the section.
 */

/** The section's binding: app.InAppPurchasesTileBinding (fragment_in_app_purchases_tile). */
typealias InAppPurchasesTileBinding = app.InAppPurchasesTileBinding

/** The installed app whose in-app purchase points the section heads: o.App. */
typealias AppData = o.App

/** A purchase activity, as o.GeoRestrictedOverlayFragment.buildIapOffer builds it. */
typealias AppActivityItem = ViewTreeViewModelKt

typealias NumberFormatter = o.NumberFormatter

/** The section asks for no member of it: the rooms' shared view model. */
typealias RoomsViewModel = core.RoomsSharedViewModel

/** The details dialog's close listener and action callback, which the section hands on in that order. */
typealias DeferredState = common.CloseListener

typealias Subscription = common.ActionCallback

object CurrencyFormatter {
    /** A currency beside an amount: o.CurrencyNames' sign, an unknown code as it stands. */
    fun format(context: Context, currencyCode: String): String = CurrencyNames.displayName(currencyCode)
}

/** A tap on a purchase row, with the row's activity guid and its position. */
interface OnItemClickListener {
    fun onItemClick(shortcutId: String, position: Int)
}

/** The section's rows: each purchase activity's title; a tap hands the row on. */
class InAppPurchasesAdapter(
    private val context: Context,
    private val showIcon: Boolean,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<InAppPurchasesAdapter.RowHolder>() {
    private val items = ArrayList<AppActivityItem>()

    fun setItems(activities: List<AppActivityItem>) {
        items.clear()
        items.addAll(activities)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = TextView(context)
        row.setTextColor(Color.parseColor("#FF212121"))
        row.setPadding(0, 8, 0, 8)
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.challengeTitle
        holder.itemView.setOnClickListener { listener.onItemClick(item.Guid ?: "", holder.bindingAdapterPosition) }
    }

    class RowHolder(view: TextView) : RecyclerView.ViewHolder(view)
}
