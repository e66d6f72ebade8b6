package common

/** Asked by the onboarding ad carousel's cards whether a name is one of the tile's offers. */
interface CarouselItemCallback {
    fun matches(name: String?): Boolean
}
