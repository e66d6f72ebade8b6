package o

/** A battle row's image of a kind (o.ItemListAdapter's "icon"): the series' Android app icon; "" when it has none. */
object IconResolver {
    fun resolve(series: Series?, kind: String): String = when (kind) {
        "icon" -> series?.androidApp?.icon
        else -> null
    } ?: ""
}
