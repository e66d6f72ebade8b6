/*
 * Turns a clicked carousel id into its item from items, or null when unset or unmatched.
 */
package app

abstract class CarouselItemAdapter : CarouselCardAdapter() {
    @JvmField
    var items: List<CarouselItem>? = null

    abstract fun onItemFound(item: CarouselItem?)

    override fun onItemClicked(id: String) {
        val item = items?.firstOrNull { it.id == id }
        onItemFound(item)
    }
}
