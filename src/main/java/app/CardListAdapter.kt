/*
 * Builds RecyclerView card holders sized from the screen width. onCreateViewHolder hands off to
 * createHolder, which subclasses may override. createHolder inflates the card layout and sets card
 * width and content height from DimensionUtils. It then makes the coin bucket and its icon square,
 * at fractions of the card width.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class CardListAdapter(private val label: String) : BaseListAdapter() {

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createHolder(group, viewType)

    open fun createHolder(group: ViewGroup, viewType: Int): ItemHolder {
        val viewBinding = ItemCardBinding.inflate(LayoutInflater.from(group.context), group, false)

        val resources = group.context.resources
        val cardSize = DimensionUtils.computeDimensions(resources.displayMetrics.widthPixels, 3.25f)
        // Both fractions are of card width (index 0), truncated by toInt; a 300 px card gives a
        // 210 px bucket and a 180 px icon.
        val coinBucketHeight = (cardSize[0] * 0.7).toInt()
        val coinBucketIconSize = (cardSize[0] * 0.6).toInt()

        viewBinding.cardContainer.layoutParams.width = cardSize[0]
        viewBinding.cardContent.layoutParams.height = cardSize[1]

        viewBinding.coinBucket.layoutParams.width = coinBucketHeight
        viewBinding.coinBucket.layoutParams.height = coinBucketHeight

        viewBinding.coinBucketIcon.layoutParams.width = coinBucketIconSize
        viewBinding.coinBucketIcon.layoutParams.height = coinBucketIconSize

        return ItemHolder(viewBinding)
    }

    class ItemHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
