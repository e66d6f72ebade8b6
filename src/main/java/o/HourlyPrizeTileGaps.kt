package o

// What the hourly prize tile (ui/rooms/apps/HourlyPrizeTileFragment) calls under o and no file in
// the tree describes, declared with its callers' signatures; they say so rather than guess.

object PrizeTimeFormatter {
    /** The next prize time as the tile's subtitle shows it. */
    fun format(time: Long): String =
        throw IllegalStateException("the hourly prize tile's time format is held by no file")
}
