package o

/** A battle row's reward points (o.ItemListAdapter's), grouped as the app's numbers are; none shows 0. */
object PointsFormatter {
    fun format(points: Int?): String = NumberFormatter.format(points ?: 0)
}
