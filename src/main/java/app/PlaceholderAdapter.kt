/*
 * Shows a fixed nine placeholder rows that carry no data. Each holder is inflated once with a
 * container width and content height computed from the screen width. Binding leaves the inflated
 * layout as it is, so every row looks identical.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PlaceholderAdapter(context: Context) : RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder>() {
    inner class PlaceholderViewHolder(private val placeholder: InstallingPlaceholder) : RecyclerView.ViewHolder(placeholder.root)

    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) = bind(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder = createPlaceholderViewHolder(parent, viewType)

    fun createPlaceholderViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder = PlaceholderViewHolder(
        InstallingPlaceholder.inflate(inflater, parent, false)
            .also { binding ->
                val resources = binding.root.context.resources
                val displayMetrics = resources.displayMetrics
                val widthPixels = displayMetrics.widthPixels

                /**
                 * The first entry of the returned array sets the container width and the second
                 * sets the content height.
                 */
                ItemSizeCalculator.itemSize(widthPixels, 3.25f).apply {
                    binding.container.layoutParams.width = this[0]
                    binding.content.layoutParams.height = this[1]
                }
            }
    )

    fun bind(holder: PlaceholderViewHolder, position: Int) {
        // Do nothing
    }

    /**
     * The count is always nine and does not depend on any data.
     */
    override fun getItemCount(): Int = 9
}
