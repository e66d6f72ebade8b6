package rewards

/** The member's reward target, as the target view model holds it (settings.RewardSettings). */
typealias RewardSettings = settings.RewardSettings
