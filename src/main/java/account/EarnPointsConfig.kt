package account

import java.io.Serializable

/**
 * The member's prize_variant. No caller reads a field of it.
 */
class EarnPointsConfig : Serializable
