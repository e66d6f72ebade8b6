package api

/**
 * What the offers' view model asks the offers list for: the fill location (for example
 * "more_apps"), how many offers (limit), whether the member is a developer and the selection key.
 */
data class OffersRequest(
    val fillLocation: String,
    val limit: Int,
    val developer: Boolean,
    val selectionKey: String = ""
)
