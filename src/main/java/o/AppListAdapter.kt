/*
 * RecyclerView adapter that shows app items as cards in one of two sized layouts, picked for every
 * row at once from the feed version cached by FeedNameResolver rather than per item. The item list
 * and the loaded snapshot are ViewModel objects given this adapter as their listener, and its four
 * range callbacks forward changes as RecyclerView notifications. Prices are kept per package name
 * and shown as a badge at bind time. setPrice either removes the item or records the price.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AppListAdapter(
    private val offerListener: OfferListener,
    private val matcher: ItemMatcher,
    private val deepLinkHandler: DeepLinkHandler?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DimensionListener {
    private val items = ViewModel(this)
    /**
     * Package name to price; a package with no entry is treated as price 0.0, which hides the
     * badge.
     */
    private val prices = HashMap<String, Double>()
    /**
     * Last list passed to setItems with a different size; setItems compares new lists against it.
     */
    private val loaded = ViewModel(this)

    /**
     * Ignores position: 0 while the cached feed version compares at or below "8.14", otherwise 1.
     */
    override fun getItemViewType(position: Int): Int = FeedNameResolver.getVersionFlag()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val largeBinding = AppItemLargeBinding
                    .inflate(layoutInflater, parent, false)
                    .apply { offer = offerListener }

                val dm = parent.context.resources.displayMetrics
                val screenWidth = dm.widthPixels

                // On a 1080 px wide screen this gives 302 px, and the start margin below becomes
                // -99 px.
                val imageWidth = (screenWidth * 0.28).toInt()

                largeBinding.imageView.layoutParams.width = imageWidth
                largeBinding.cardView.layoutParams.width = imageWidth
                largeBinding.cardView.layoutParams.height = imageWidth

                // Items overlap their neighbour by a third of the image width.
                val lp = largeBinding.rootView.layoutParams as ViewGroup.MarginLayoutParams
                lp.marginStart = 0 - (imageWidth * .33).toInt()

                LargeHolder(largeBinding)
            }
            1 -> {
                val binding = AppItemBinding
                    .inflate(layoutInflater, parent, false)
                    .apply { offer = offerListener }
                    .apply { deepLink = deepLinkHandler }

                val dm = parent.context.resources.displayMetrics
                val screenWidth = dm.widthPixels

                // On a 1080 px screen this gives 442 px, so the icon is 309 px square and the card
                // 707 px tall.
                val imageWidth = (screenWidth * 0.41).toInt()
                val iconWidth = (imageWidth * 0.7).toInt()

                binding.imageView.layoutParams.width = imageWidth
                binding.cardView.layoutParams.width = imageWidth
                binding.cardView.layoutParams.height = (imageWidth * 1.6).toInt()
                binding.iconView.layoutParams.width = iconWidth
                binding.iconView.layoutParams.height = iconWidth

                // Items overlap their neighbour by a third of the image width.
                val lp = binding.rootView.layoutParams as ViewGroup.MarginLayoutParams
                lp.marginStart = 0 - (imageWidth * .33).toInt()

                SmallHolder(binding)
            }
            else -> {
                // Built without resizing or a deep-link handler, so the layout keeps its own
                // dimensions.
                val binding = AppItemBinding
                    .inflate(layoutInflater, parent, false)
                    .apply { offer = offerListener }
                SmallHolder(binding)
            }
        }
    }

    /**
     * These callbacks turn list range changes into the matching RecyclerView notifications.
     */
    override fun onInserted(start: Int, count: Int) {
        notifyItemRangeInserted(start, count)
    }

    override fun onRemoved(start: Int, count: Int) {
        notifyItemRangeRemoved(start, count)
    }

    override fun onMoved(from: Int, to: Int) {
        notifyItemMoved(from, to)
    }

    override fun onChanged(start: Int, count: Int) {
        notifyItemRangeChanged(start, count)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val app = items[position]
        // The view type is recomputed here, and each cast relies on it matching the holder made in
        // onCreateViewHolder.
        when (getItemViewType(position)) {
            0 -> bindLarge((holder as LargeHolder).binding, app)
            1 -> bindSmall((holder as SmallHolder).binding, app)
            else -> bindSmall((holder as SmallHolder).binding, app)
        }
    }

    private fun bindSmall(binding: AppItemBinding, app: AppItem) {
        binding.item = app
        binding.title = app.displayTitle

        binding.progressView.visibility = View.GONE

        // A non-empty fillImageUrl is shown directly; otherwise the resolved drawable serves as
        // both image and hint, and loading stays true.
        if (hasImage(app)) {
            binding.image = app.fillImageUrl
            binding.loading = false
        } else {
            binding.loading = true
            val drawable = AppImageResolver.resolveImage(app)
            binding.image = drawable
            binding.hint = drawable
        }

        // Both flags come from the same matcher result for the item id.
        binding.installed = matcher.matches(app.id)
        binding.selected = matcher.matches(app.id)

        // Missing appDetails or no stored price both give 0.0; a price of 12.7 shows as 12 because
        // toInt truncates.
        val price = prices[app.appDetails?.packageName] ?: 0.0
        if (price == 0.0) {
            binding.badgeView.visibility = View.GONE
        } else {
            binding.badgeView.visibility = View.VISIBLE
            binding.price = price.toInt()
        }
    }

    private fun bindLarge(binding: AppItemLargeBinding, app: AppItem) {
        binding.item = app
        binding.title = app.displayTitle
        // The large layout always shows loading and the resolved image, even when fillImageUrl is
        // set.
        binding.loading = true
        binding.image = AppImageResolver.resolveImage(app)
        binding.selected = matcher.matches(app.id)
        binding.installed = matcher.matches(app.id)

        val price = prices[app.appDetails?.packageName] ?: 0.0
        if (price == 0.0) {
            binding.badgeView.visibility = View.GONE
        } else {
            binding.badgeView.visibility = View.VISIBLE
            binding.price = price.toInt()
        }
    }

    /**
     * Equal sizes: items is replaced only when some position has a different id, and loaded is
     * left as it was. For example, loaded [a, b] with new [a, c] replaces items but keeps loaded.
     * Different sizes replace both.
     */
    fun setItems(items: List<AppItem>) {
        if (loaded.size() == items.size) {
            for (i in 0 until loaded.size()) {
                if (loaded[i].id != items[i].id) {
                    this.items.replaceAll(items)
                    break
                }
            }
        } else {
            this.items.replaceAll(items)
            loaded.replaceAll(items)
        }
    }

    private fun hasImage(app: AppItem): Boolean {
        return !app.fillImageUrl.isNullOrEmpty()
    }

    fun setPrice(pack: String, price: Double) {
        // An exact price of 100.0 removes the item for that package, and no price is stored.
        if (price == 100.0) {
            items.removeByPackageName(pack)
        } else {
            prices[pack] = price
            items.onOfferSelected(pack)
        }
    }

    override fun getItemCount(): Int = items.size()

    inner class SmallHolder(val binding: AppItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LargeHolder(val binding: AppItemLargeBinding) : RecyclerView.ViewHolder(binding.root)
}
