package o

import java.io.Serializable

/**
 * Every field is nullable with a default, so a missing key leaves null rather than failing.
 * Timestamps stay as raw strings and are never parsed here.
 */
data class Contest(
    @field:JsonKey(name = "assets_folder")
    var assetsFolder: String? = null,
    @field:JsonKey(name = "body")
    var body: String? = null,
    @field:JsonKey(name = "call_to_action")
    var callToAction: String? = null,
    @field:JsonKey(name = "confirm_winner")
    var confirmWinner: Boolean? = null,
    @field:JsonKey(name = "contest_id")
    var contestId: String? = null,
    @field:JsonKey(name = "contest_schedule_id")
    var contestScheduleId: String? = null,
    @field:JsonKey(name = "end_at")
    var endAt: String? = null,
    @field:JsonKey(name = "entry_count")
    var entryCount: Int? = null,
    @field:JsonKey(name = "entry_event_count")
    var entryEventCount: Int? = null,
    @field:JsonKey(name = "entry_event_name")
    var entryEventName: String? = null,
    @field:JsonKey(name = "entry_event_target")
    var entryEventTarget: String? = null,
    @field:JsonKey(name = "entry_points")
    var entryPoints: Int? = null,
    @field:JsonKey(name = "entry_type")
    var entryType: String? = null,
    @field:JsonKey(name = "event_count")
    var eventCount: Int? = null,
    @field:JsonKey(name = "id")
    var id: String? = null,
    @field:JsonKey(name = "max_entries_per_player")
    var maxEntriesPerPlayer: Any? = null,
    @field:JsonKey(name = "name")
    var name: String? = null,
    @field:JsonKey(name = "notes")
    var notes: Any? = null,
    @field:JsonKey(name = "points")
    var points: Int? = null,
    @field:JsonKey(name = "previous_winner")
    var previousHourlyPrizeWinner: Participant? = null,
    @field:JsonKey(name = "priority")
    var priority: Int? = null,
    @field:JsonKey(name = "prize_target")
    var prizeTarget: String? = null,
    @field:JsonKey(name = "prize_type")
    var prizeType: String? = null,
    @field:JsonKey(name = "start_at")
    var startAt: String? = null,
) : Serializable {

    // Output starts with "Rcolor" rather than the class name.
    override fun toString(): String =
        "Rcolor(assetsFolder=$assetsFolder, body=$body, callToAction=$callToAction" +
            ", confirmWinner=$confirmWinner, contestId=$contestId, contestScheduleId=" +
            "$contestScheduleId, endAt=$endAt, entryCount=$entryCount, entryEventCount=" +
            "$entryEventCount, entryEventName=$entryEventName, entryEventTarget=$entryEventTarget" +
            ", entryPoints=$entryPoints, entryType=$entryType, eventCount=$eventCount, id=" +
            "$id, maxEntriesPerPlayer=$maxEntriesPerPlayer, name=$name, notes=$notes" +
            ", points=$points, previousHourlyPrizeWinner=$previousHourlyPrizeWinner, priority=" +
            "$priority, prizeTarget=$prizeTarget, prizeType=$prizeType, startAt=$startAt)"
}
