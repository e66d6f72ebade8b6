/*
 * Shows BannerItem payloads in a RecyclerView, each row with a description, a resolved source and
 * its own nested tile list. ListHelper holds the list: submitItems passes new payloads to it, and
 * it reports changes back through the DimensionListener callbacks. Each callback calls the
 * matching notify method, and binding and the item count read from the same helper.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BannerAdapter(private val context: Context) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>(),
    DimensionListener {
    /**
     * This adapter is passed in as the listener, so the helper's list updates come back through
     * the callbacks below.
     */
    private val listHelper = ListHelper(this)
    private val inflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(
            binding = BannerItemBinding.create(inflater, parent, false)
        )

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        with(holder.binding) {
            val payload = listHelper.getItem(position)
            setDescription(payload.description.orEmpty())
            setSource(SourceResolver.resolve(payload, "banner"))
            // A new TileAdapter is built on every bind, so a recycled row never keeps the tiles of
            // the payload it showed before.
            recyclerView.adapter = TileAdapter(
                context,
                inflater
            ).apply {
                submitTiles(BannerTiles.tilesOf(payload))
            }
        }
    }

    fun submitItems(payloads: List<BannerItem>) {
        listHelper.submitList(payloads)
    }

    override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)

    /**
     * Reports the range as removed rows.
     */
    override fun onScroll(position: Int, count: Int) = notifyItemRangeRemoved(position, count)

    override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition, toPosition)

    override fun onChanged(position: Int, count: Int) = notifyItemRangeChanged(position, count)

    override fun getItemCount(): Int = listHelper.itemCount()
    inner class BannerViewHolder(val binding: BannerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
