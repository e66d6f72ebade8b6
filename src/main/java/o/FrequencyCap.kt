/*
 * Holds one frequency-cap record parsed by Gson, with each JSON key mapped to a same-meaning
 * property through SerializedName. Every value, numeric-looking ones such as seconds, hour or
 * points included, is kept as a nullable String, and a key absent from the JSON leaves its
 * property null.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM. JvmField exposes each property to Java as a plain public field without getters or
 * setters.
 */
data class FrequencyCap(
    @JvmField @SerializedName("id") var id: String? = null,
    @JvmField @SerializedName("created_at") var createdAt: String? = null,
    @JvmField @SerializedName("updated_at") var updatedAt: String? = null,
    @JvmField @SerializedName("guid") var guid: String? = null,
    @JvmField @SerializedName("player_id") var playerId: String? = null,
    @JvmField @SerializedName("seconds") var seconds: String? = null,
    @JvmField @SerializedName("number") var number: String? = null,
    @JvmField @SerializedName("daily_count") var dailyCount: String? = null,
    @JvmField @SerializedName("hour") var hour: String? = null,
    @JvmField @SerializedName("next_likely_hour") var nextLikelyHour: String? = null,
    @JvmField @SerializedName("points") var points: String? = null,
    @JvmField @SerializedName("members") var members: String? = null,
    @JvmField @SerializedName("devices") var devices: String? = null
) : Serializable {
    /**
     * Replaces the generated data-class toString, printing all thirteen properties in declaration
     * order after a fixed prefix.
     */
    override fun toString(): String =
        "build(id=$id, createdAt=$createdAt, updatedAt=$updatedAt, guid=$guid, playerId=$playerId, " +
            "seconds=$seconds, number=$number, dailyCount=$dailyCount, hour=$hour, " +
            "nextLikelyHour=$nextLikelyHour, points=$points, members=$members, devices=$devices)"
}
