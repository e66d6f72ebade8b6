package model

import o.TwoStatePreference as Redemption
import o.access1100
import java.io.Serializable

/**
 * Both fields are non-null and have no defaults, so every constructor call must supply them.
 */
data class RedemptionsResponse(
        @field:access1100(value = "redemptions")
        val redemptions: List<Redemption>,

        @field:access1100(value = "has_archived_redemptions")
        val hasArchivedRedemptions: Boolean
) : Serializable {
    override fun toString(): String =
            "PreferenceGroup(redemptions=$redemptions, hasArchivedRedemptions=$hasArchivedRedemptions)"
}
