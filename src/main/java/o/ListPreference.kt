/*
 * Serializable data class that Gson fills from a leaderboard JSON body with its start_at value and
 * player entries.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import model.PlayerEntry as LeaderboardEntry

data class ListPreference constructor(
    @JvmField @field:SerializedName(value = "start_at") var startAt: Int? = null,
    @JvmField @field:SerializedName(value = "entries") var entries: ArrayList<LeaderboardEntry> = arrayListOf()) : Serializable {

    /**
     * Labels the output LeaderboardResponseBody, not ListPreference.
     */
    override fun toString(): String {
        return "LeaderboardResponseBody(startAt=" + startAt + ", entries=" + entries + ")"
    }
}
