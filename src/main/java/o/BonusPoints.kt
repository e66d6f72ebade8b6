package o

import java.io.Serializable

/**
 * This is a plain class, not a data class, so equals compares identity.
 */
class BonusPoints(
        @JsonName("bonus_title") val bonusTitle: String? = null,
        @JsonName("base_points") val basePoints: Int? = null,
        @JsonName("additional_points") val additionalPoints: Int? = null) : Serializable
