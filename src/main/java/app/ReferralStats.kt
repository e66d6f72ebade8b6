package app

import java.io.Serializable

data class ReferralStats(
    @JvmField
    @ApiField("bonus_schedule")
    var bonusSchedule: List<Int>? = null,

    @JvmField
    @ApiField("conversions")
    var conversions: Int? = null,

    @JvmField
    @ApiField("installs")
    var installs: Int? = null,

    @JvmField
    @ApiField("recruits")
    var recruits: List<RecruitEntry>? = null,

    @JvmField
    @ApiField("success")
    var success: Boolean? = null
) : Serializable {
    override fun toString(): String =
        "AudioAttributesCompatParcelizer(bonusSchedule=$bonusSchedule, conversions=$conversions, " +
            "installs=$installs, recruits=$recruits, success=$success)"
}
