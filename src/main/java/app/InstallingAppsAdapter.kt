/*
 * Lists offers being installed from an OfferStore, which calls back into this adapter with
 * inserted, removed, moved and changed ranges that are relayed to RecyclerView. Install progress
 * is kept per package name. updateProgress stores the value and asks the store to signal the
 * matching row, so bind redraws it. Taps arrive as package names, are looked up in the store, and
 * are forwarded to the OfferSelectionListener.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import common.OfferSelectionListener as OfferListener
import androidx.databinding.DataBindingUtil
import o.DimensionListener
import o.Offer
import o.OnItemClickListener as ItemClickListener

class InstallingAppsAdapter(
    private val context: Context,
    private val offerListener: OfferListener
) : RecyclerView.Adapter<InstallingAppsAdapter.InstallingAppViewHolder>(), ItemClickListener, DimensionListener {
    inner class InstallingAppViewHolder(val binding: InstallingAppItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val progressByPackage = HashMap<String, Double>()
    private val items = OfferStore(this)

    override fun onBindViewHolder(holder: InstallingAppViewHolder, position: Int) = bind(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallingAppViewHolder = createItemViewHolder(parent, viewType)

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): InstallingAppViewHolder = InstallingAppViewHolder(
        (DataBindingUtil.inflate(inflater, R.layout.element_installing_app, parent, false) as InstallingAppItemBinding)
            .also { binding -> binding.itemClickListener = this }
    )

    override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)

    /**
     * Range removals from the store arrive through onScroll.
     */
    override fun onScroll(position: Int, count: Int) = notifyItemRangeRemoved(position, count)

    override fun onMoved(from: Int, to: Int) = notifyItemMoved(from, to)

    override fun onChanged(position: Int, count: Int) = notifyItemRangeChanged(position, count)

    fun bind(holder: InstallingAppViewHolder, position: Int) {
        val offer = items[position]
        holder.binding.apply {
            setOffer(offer)
            setBonus(OfferBonusFormatter.forOffer(offer))

            // Offers without a package name skip the action-button setup.
            offer.appDetails?.packageName?.let { packageName ->
                val value = progressByPackage[packageName] ?: 0.0
                // Missing progress counts as 0.0, which makes the action unclickable and shows the
                // cancel text. Any other value enables the action and shows the installing text
                // with the progress truncated to an Int, so 42.7 shows as 42.
                if (value == 0.0) {
                    actionView.isClickable = false
                    setText(context.getString(R.string.cancel))
                } else {
                    actionView.isClickable = true
                    setText(context.getString(R.string.installing_formatted, value.toInt()))
                }
            }
        }
    }

    fun replaceAll(list: ArrayList<Offer>?) {
        // A null list is ignored and the store keeps its current offers.
        list?.let { items.replaceAll(it) }
    }

    fun updateProgress(packageName: String, progress: Double) {
        // The map is written before the store is notified, so the rebind reads the new value.
        progressByPackage[packageName] = progress
        items.notifyPackageChanged(packageName)
    }

    override fun onItemClick(packageName: String) {
        // Package names with no matching offer are dropped without notifying the listener.
        val offer = findByPackageName(packageName) ?: return
        offerListener.onOfferSelected(offer)
    }

    private fun findByPackageName(packageName: String): Offer? = items.findByPackageName(packageName)

    override fun getItemCount(): Int = items.count()
}
