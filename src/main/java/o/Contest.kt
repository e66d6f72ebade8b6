package o

import java.io.Serializable

/**
 * Every field is nullable with a default, so a missing key leaves null rather than failing.
 * Timestamps stay as raw strings and are never parsed here.
 */
data class Contest(
    @field:JsonKey(value = "assets_folder")
    var assetsFolder: String? = null,
    @field:JsonKey(value = "body")
    var body: String? = null,
    @field:JsonKey(value = "call_to_action")
    var callToAction: String? = null,
    @field:JsonKey(value = "confirm_winner")
    var confirmWinner: Boolean? = null,
    @field:JsonKey(value = "contest_id")
    var contestId: String? = null,
    @field:JsonKey(value = "contest_schedule_id")
    var contestScheduleId: String? = null,
    @field:JsonKey(value = "end_at")
    var endAt: String? = null,
    @field:JsonKey(value = "entry_count")
    var entryCount: Int? = null,
    @field:JsonKey(value = "entry_event_count")
    var entryEventCount: Int? = null,
    @field:JsonKey(value = "entry_event_name")
    var entryEventName: String? = null,
    @field:JsonKey(value = "entry_event_target")
    var entryEventTarget: String? = null,
    @field:JsonKey(value = "entry_points")
    var entryPoints: Int? = null,
    @field:JsonKey(value = "entry_type")
    var entryType: String? = null,
    @field:JsonKey(value = "event_count")
    var eventCount: Int? = null,
    @field:JsonKey(value = "id")
    var id: String? = null,
    @field:JsonKey(value = "max_entries_per_player")
    var maxEntriesPerPlayer: Any? = null,
    @field:JsonKey(value = "name")
    var name: String? = null,
    @field:JsonKey(value = "notes")
    var notes: Any? = null,
    @field:JsonKey(value = "points")
    var points: Int? = null,
    @field:JsonKey(value = "previous_winner")
    var previousHourlyPrizeWinner: Participant? = null,
    @field:JsonKey(value = "priority")
    var priority: Int? = null,
    @field:JsonKey(value = "prize_target")
    var prizeTarget: String? = null,
    @field:JsonKey(value = "prize_type")
    var prizeType: String? = null,
    @field:JsonKey(value = "start_at")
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
