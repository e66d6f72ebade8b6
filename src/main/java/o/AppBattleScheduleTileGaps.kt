package o

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.rooms.ImageUrlHelper
import com.brisania.lr_android.ui.rooms.TwoLineHolder
import common.BattleApp
import common.ScheduleLists
import java.time.DayOfWeek
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale

// What the App Battle schedule tab (ui/rooms/tiles/app_battle/AppBattleScheduleTileFragment) needs
// of the schedule, written from its calls and the series the backend sends (days by name, hours
// of the day in UTC).

/** A series' schedule entry: a battle time of the series, a day of its days at an hour of its hours. */
class SeriesEntry(val series: Series, val day: String, val hour: String)

/** A schedule row as the schedule list shows it: the series, its next battle time and hour label, and whether a reminder is booked. */
data class BattleUiEntry(
    val series: Series,
    val battleTime: Long,
    val battleTimeHour: String,
    val reminded: Boolean = false
)

/** The schedule tab's lists built from what BattleViewModel loads. */
object AppBattleMapper {
    /** Complete battles only, as the weekly schedule keeps them. */
    fun filterComplete(battles: List<Battle>): List<Battle> = ScheduleLists.filterComplete(battles)

    fun toSeriesEntries(series: List<Series>): ArrayList<SeriesEntry> =
        ArrayList(series.flatMap { s -> s.days.flatMap { day -> s.hours.map { hour -> SeriesEntry(s, day, hour) } } })

    /** Each entry's next battle time (its day and UTC hour) from now, in the player's zone, soonest first. */
    fun toUiEntries(entries: ArrayList<SeriesEntry>, userZone: ZonedDateTime): ArrayList<BattleUiEntry> {
        val now = userZone.withZoneSameInstant(ZoneOffset.UTC)
        return ArrayList(entries.mapNotNull { entry ->
            val day = runCatching { DayOfWeek.valueOf(entry.day.uppercase(Locale.ROOT)) }.getOrNull() ?: return@mapNotNull null
            val hour = entry.hour.toIntOrNull() ?: return@mapNotNull null
            var time = now.truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.nextOrSame(day)).withHour(hour)
            if (time.isBefore(now)) time = time.plusWeeks(1)
            val local = time.withZoneSameInstant(userZone.zone)
            BattleUiEntry(entry.series, local.toInstant().toEpochMilli(), local.format(DateTimeFormatter.ofPattern("EEE h a", Locale.US)))
        }.sortedBy { it.battleTime })
    }
}

/**
 * The schedule list's rows (battle times of each series), submitted as scheduleFlow emits them;
 * a row's click books its reminder through the listener, the matcher picks the launched battle.
 */
class ScheduleAdapter(
    private val context: Context,
    private val matcher: ScheduleMatcher,
    private val listener: ScheduleListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rows: List<BattleUiEntry> = emptyList()

    fun submit(list: List<BattleUiEntry>) {
        rows = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TwoLineHolder(parent)

    /** The series' title and its battle time, marked when its reminder is booked; a tap books it. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        (holder as TwoLineHolder).first.text = row.series.title.orEmpty()
        holder.second.text = if (row.reminded) "${row.battleTimeHour} ✓" else row.battleTimeHour
        holder.itemView.setOnClickListener {
            listener.onScheduleClick(row.series, row.battleTime, row.battleTimeHour, holder.bindingAdapterPosition)
        }
    }
}

/** The battle app that a series' reminder alarm names: the series' id and title, and its "icon" and "banner" images. */
fun Series.toBattleApp(): BattleApp = BattleApp(
    id = id?.toIntOrNull(),
    title = title,
    images = listOf("icon", "banner").mapNotNull { kind -> ImageUrlHelper.imageUrl(this, kind)?.let { kind to it } }.toMap()
)
