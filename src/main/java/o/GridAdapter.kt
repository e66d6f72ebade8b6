/*
 * Supplies a RecyclerView with a fixed number of placeholder cells whose size comes from the
 * screen width and a ratio. Each cell is inflated from GridItemBinding and wrapped in
 * HashCombiner. Its shimmer container's width and thumbnail's height are set from the first two
 * entries of the array that DimensionCalculator returns. Binding attaches no data.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GridAdapter(
    context: Context,
    private val itemCount: Int,
    private val ratio: Float,
    private val mode: Int = 1
) :
    RecyclerView.Adapter<GridAdapter.HashCombiner>() {
    private val inflater = LayoutInflater.from(context)

    inner class HashCombiner(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(
        holder: HashCombiner,
        position: Int
    ) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HashCombiner {

        val binding = GridItemBinding.inflate(
            inflater, parent,
            false
        )
        val dimensions: Array<Int>
        // Only mode 2 selects the alternative calculation; the default 1 and every other value
        // fall through to computeDimensions.
        if (mode == 2) {
            dimensions = DimensionCalculator.computeDimensionsAlt(
                parent.context.resources.displayMetrics.widthPixels,
                ratio
            )
        } else {
            dimensions = DimensionCalculator.computeDimensions(
                parent.context.resources.displayMetrics.widthPixels,
                ratio
            )
        }
        binding.shimmerContainer.layoutParams.width = dimensions[0]
        binding.thumbnail.layoutParams.height = dimensions[1]
        return HashCombiner(binding.root)
    }
}
