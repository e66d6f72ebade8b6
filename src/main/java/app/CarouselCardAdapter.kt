/*
 * Base adapter that builds carousel card holders for subclasses. Each new card binding points back
 * at its adapter and starts in carousel layout mode with every state flag off. Its images are then
 * sized from the screen width before any data is bound.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class CarouselCardAdapter : BaseCarouselAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CarouselViewHolder(
            CarouselCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    adapter = this@CarouselCardAdapter
                    visible = false
                    selectedState = false
                    highlighted = false
                    locked = false
                    animated = false
                    layoutMode = ReviewCarouselFragment.CAROUSEL
                }
        ).apply {
            // Cards are 28% of the screen width and thumbs are 70% of that: on a 1080px screen the
            // width is 302 and the thumbs are 211 square.
            val width = (parent.context.resources.displayMetrics.widthPixels * 0.28).toInt()
            val height = (width * 0.7).toInt()

            binding.wideImage.layoutParams.width = width
            binding.squareImage.layoutParams.width = width
            binding.squareImage.layoutParams.height = width

            binding.thumbOne.layoutParams.width = height
            binding.thumbOne.layoutParams.height = height
            binding.thumbTwo.layoutParams.width = height
            binding.thumbTwo.layoutParams.height = height
        }
    }

    class CarouselViewHolder(val binding: CarouselCardBinding) : RecyclerView.ViewHolder(binding.root)
}
