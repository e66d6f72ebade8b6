package account

import java.io.Serializable

/**
 * A prize variant: the member's prize_variant and the cards of an app.Prize. No caller reads a
 * field of it.
 */
class EarnPointsConfig : Serializable
