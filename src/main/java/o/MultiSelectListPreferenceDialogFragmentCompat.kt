package o

import java.io.Serializable
import o.SessionInfo as Session

data class MultiSelectListPreferenceDialogFragmentCompat(
    @field:JsonName("balance")
    @JvmField
    var balance: Int? = null,

    @field:JsonName("daily_points")
    @JvmField
    var dailyPoints: Int? = null,

    @field:JsonName("errors")
    @JvmField
    var errors: String? = null,

    @field:JsonName("session")
    @JvmField
    var session: Session? = null,

    @field:JsonName("status")
    @JvmField
    var status: String? = null

) : Serializable
