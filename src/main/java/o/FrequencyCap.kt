package o

import java.io.Serializable

/**
 * Every field, including counts, seconds and hour, is held as a nullable String, so callers parse
 * numbers themselves. The defaults also allow construction with no arguments.
 */
data class FrequencyCap(
    @JvmField @JsonField("id") var id: String? = null,
    @JvmField @JsonField("created_at") var createdAt: String? = null,
    @JvmField @JsonField("updated_at") var updatedAt: String? = null,
    @JvmField @JsonField("guid") var guid: String? = null,
    @JvmField @JsonField("player_id") var playerId: String? = null,
    @JvmField @JsonField("seconds") var seconds: String? = null,
    @JvmField @JsonField("number") var number: String? = null,
    @JvmField @JsonField("daily_count") var dailyCount: String? = null,
    @JvmField @JsonField("hour") var hour: String? = null,
    @JvmField @JsonField("next_likely_hour") var nextLikelyHour: String? = null,
    @JvmField @JsonField("points") var points: String? = null,
    @JvmField @JsonField("members") var members: String? = null,
    @JvmField @JsonField("devices") var devices: String? = null
) : Serializable {
    /**
     * Prints the label "build" instead of the class name and lists all thirteen fields.
     */
    override fun toString(): String =
        "build(id=$id, createdAt=$createdAt, updatedAt=$updatedAt, guid=$guid, playerId=$playerId, " +
            "seconds=$seconds, number=$number, dailyCount=$dailyCount, hour=$hour, " +
            "nextLikelyHour=$nextLikelyHour, points=$points, members=$members, devices=$devices)"
}
