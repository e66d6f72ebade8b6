/*
 * Holds a list of redemptions, each deserialized as the aliased Redemption type, and a flag
 * telling whether archived redemptions also exist.
 */
package model

import com.google.gson.annotations.SerializedName
import o.TwoStatePreference as Redemption
import java.io.Serializable

data class RedemptionsResponse(
        @field:SerializedName(value = "redemptions")
        val redemptions: List<Redemption>,

        @field:SerializedName(value = "has_archived_redemptions")
        val hasArchivedRedemptions: Boolean
) : Serializable {
    override fun toString(): String =
            "PreferenceGroup(redemptions=$redemptions, hasArchivedRedemptions=$hasArchivedRedemptions)"
}
