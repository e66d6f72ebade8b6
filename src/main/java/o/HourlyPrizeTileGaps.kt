package o

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// What the hourly prize tile (ui/rooms/apps/HourlyPrizeTileFragment) calls under o.

object PrizeTimeFormatter {
    /** The next prize time as the tile's subtitle shows it: the device's clock time ("3:00 PM"). */
    fun format(time: Long): String = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(time))
}
