/*
 * Shows selectable images and tracks one selected position. Holders are inflated with an image
 * size derived from the screen width. Each binding reports taps back here as an
 * ImageSelectionListener. The adapter then rebinds the old and new selected rows and forwards the
 * id to the ItemClickListener. setItems replaces the backing list without raising any change
 * notification.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ImagePickerAdapter(
    context: Context,
    private var selectedPosition: Int,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<ImagePickerAdapter.ViewHolder>(), ImageSelectionListener {
    inner class ViewHolder(private val state: SelectableImageBinding) : RecyclerView.ViewHolder(state.root) {
        fun state(): SelectableImageBinding = state
    }

    private val items: ArrayList<ImageOption> = ArrayList()
    private val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = bind(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = createImageViewHolder(parent, viewType)

    fun createImageViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        SelectableImageBinding.inflate(inflater, parent, false)
            .also { binding ->
                val parentContext = parent.context
                val resources = parentContext.resources
                val displayMetrics = resources.displayMetrics
                val widthPixels = displayMetrics.widthPixels

                // The first entry of the returned array sets the image width and the second sets
                // its height.
                ItemSizeCalculator.scaledItemSize(widthPixels, 0.65f, 3.25f).apply {
                    binding.imageView.layoutParams.width = this[0]
                    binding.imageView.layoutParams.height = this[1]
                }

                // Taps on this holder's image come back to onImageSelected.
                binding.setSelectionListener(this)
            }
    )

    fun bind(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.state().apply {
            setImage(item.image)
            setText(item.id.toString())
            setPosition(position)
            // Only the row whose position equals selectedPosition is drawn as selected.
            setSelected(selectedPosition == position)
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(list: List<ImageOption>) {
        items.clear()
        items.addAll(list)
    }

    override fun onImageSelected(id: String, position: Int) {
        // The old row is notified before selectedPosition changes so that it rebinds unselected.
        // For example, if row 2 is selected and row 5 is tapped, rows 2 and 5 both rebind.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
        listener.onItemClick(id)
    }
}
