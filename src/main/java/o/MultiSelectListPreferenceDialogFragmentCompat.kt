/*
 * Holds balance, daily_points, errors, session and status values under their Gson JSON keys, each
 * nullable and null by default.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MultiSelectListPreferenceDialogFragmentCompat(
    @field:SerializedName("balance")
    @JvmField
    var balance: Int? = null,

    @field:SerializedName("daily_points")
    @JvmField
    var dailyPoints: Int? = null,

    @field:SerializedName("errors")
    @JvmField
    var errors: String? = null,

    @field:SerializedName("session")
    @JvmField
    var session: SessionInfo? = null,

    @field:SerializedName("status")
    @JvmField
    var status: String? = null

) : Serializable
