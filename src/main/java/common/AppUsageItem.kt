package common

/**
 * One row of the daily usage found list, as its binding (ElementAppUsageFoundListItemBinding)
 * reads it: the app's title and icon, the subtitle, and whether the row's card image shows (hidden
 * when null).
 */
data class AppUsageItem(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val visible: Boolean? = null,
)
