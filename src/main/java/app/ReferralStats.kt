/*
 * Mutable Gson model of referral results: bonus schedule, conversion and install counts, recruit
 * entries and a success flag. Every field defaults to null, so JSON keys that are missing stay
 * null.
 */
package app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralStats(
    @JvmField
    @SerializedName("bonus_schedule")
    var bonusSchedule: List<Int>? = null,

    @JvmField
    @SerializedName("conversions")
    var conversions: Int? = null,

    @JvmField
    @SerializedName("installs")
    var installs: Int? = null,

    @JvmField
    @SerializedName("recruits")
    var recruits: List<RecruitEntry>? = null,

    @JvmField
    @SerializedName("success")
    var success: Boolean? = null
) : Serializable {
    override fun toString(): String =
        "AudioAttributesCompatParcelizer(bonusSchedule=$bonusSchedule, conversions=$conversions, " +
            "installs=$installs, recruits=$recruits, success=$success)"
}
