/*
 * Holds one contest as read from JSON by Gson: each @field:SerializedName maps a snake_case key
 * onto a Kotlin property. Every property is a nullable var that defaults to null, so a JSON object
 * that lacks any key still deserializes, and Kotlin also generates a no-argument constructor. The
 * class is Serializable and nests a Participant, so Java-serializing a Contest also serializes
 * that Participant.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The property previousHourlyPrizeWinner is read from the key "previous_winner".
 * maxEntriesPerPlayer and notes are typed Any?, so Gson stores whatever JSON shape arrives, such
 * as a Double for a number or a map for an object.
 */
data class Contest(
    @field:SerializedName(value = "assets_folder")
    var assetsFolder: String? = null,
    @field:SerializedName(value = "body")
    var body: String? = null,
    @field:SerializedName(value = "call_to_action")
    var callToAction: String? = null,
    @field:SerializedName(value = "confirm_winner")
    var confirmWinner: Boolean? = null,
    @field:SerializedName(value = "contest_id")
    var contestId: String? = null,
    @field:SerializedName(value = "contest_schedule_id")
    var contestScheduleId: String? = null,
    @field:SerializedName(value = "end_at")
    var endAt: String? = null,
    @field:SerializedName(value = "entry_count")
    var entryCount: Int? = null,
    @field:SerializedName(value = "entry_event_count")
    var entryEventCount: Int? = null,
    @field:SerializedName(value = "entry_event_name")
    var entryEventName: String? = null,
    @field:SerializedName(value = "entry_event_target")
    var entryEventTarget: String? = null,
    @field:SerializedName(value = "entry_points")
    var entryPoints: Int? = null,
    @field:SerializedName(value = "entry_type")
    var entryType: String? = null,
    @field:SerializedName(value = "event_count")
    var eventCount: Int? = null,
    @field:SerializedName(value = "id")
    var id: String? = null,
    @field:SerializedName(value = "max_entries_per_player")
    var maxEntriesPerPlayer: Any? = null,
    @field:SerializedName(value = "name")
    var name: String? = null,
    @field:SerializedName(value = "notes")
    var notes: Any? = null,
    @field:SerializedName(value = "points")
    var points: Int? = null,
    @field:SerializedName(value = "previous_winner")
    var previousHourlyPrizeWinner: Participant? = null,
    @field:SerializedName(value = "priority")
    var priority: Int? = null,
    @field:SerializedName(value = "prize_target")
    var prizeTarget: String? = null,
    @field:SerializedName(value = "prize_type")
    var prizeType: String? = null,
    @field:SerializedName(value = "start_at")
    var startAt: String? = null,
) : Serializable {

    // Replaces the generated toString. The output starts with "Rcolor" instead of the class name
    // and lists every property in declaration order. The previous winner is printed through
    // Participant's own toString.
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
