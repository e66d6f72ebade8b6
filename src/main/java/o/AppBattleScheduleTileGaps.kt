package o

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.BattleApp
import common.ScheduleLists
import java.time.ZonedDateTime

// What the App Battle schedule tab (ui/rooms/tiles/app_battle/AppBattleScheduleTileFragment) needs
// and no file in the tree describes: the schedule's entries and rows, and the app that a series'
// reminder names. Declared with its callers' signatures; they say so rather than guess.

/** A series' schedule entry (a battle time of a series); no file holds its fields. */
class SeriesEntry

/** A schedule row as the schedule list shows it; no file holds its fields. */
class BattleUiEntry

/** The schedule tab's lists built from what BattleViewModel loads. */
object AppBattleMapper {
    /** Complete battles only, as the weekly schedule keeps them. */
    fun filterComplete(battles: List<Battle>): List<Battle> = ScheduleLists.filterComplete(battles)

    fun toSeriesEntries(series: List<Series>): ArrayList<SeriesEntry> =
        throw IllegalStateException("the schedule entries of a battle series (from its days and hours) are held by no file")

    fun toUiEntries(entries: ArrayList<SeriesEntry>, userZone: ZonedDateTime): ArrayList<BattleUiEntry> =
        throw IllegalStateException("the schedule rows of the series entries in the player's zone are held by no file")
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the schedule row's layout is held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        throw IllegalStateException("the schedule row's content is held by no file")
}

/** The battle app that a series' reminder alarm names (its id, title and images). */
fun Series.toBattleApp(): BattleApp =
    throw IllegalStateException("the battle app of a series' reminder is held by no file")
