package recruit

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import o.ViewModelInitializer as RecruitEntry

/**
 * The player's recruits (LouderService.getRecruits), with the members that the recruit screens
 * read: the install count, the conversions, each recruit and the bonus schedule.
 */
data class Recruit(
    @SerializedName("installs") var installs: String? = null,
    @SerializedName("conversions") var conversions: Int? = null,
    @SerializedName("recruits") var recruits: List<RecruitEntry>? = null,
    @SerializedName("bonus_schedule") val bonusSchedule: List<Int>? = null
) : Serializable
