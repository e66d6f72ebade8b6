package settings

/** The member's reward target (the prize variant with its earn-points goal), as the bonuses view model passes it on. */
typealias RewardSettings = account.EarnPointsConfig
