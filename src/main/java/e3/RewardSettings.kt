package e3

/** The member's reward target, as the installed-app view model passes it to the session check (settings.RewardSettings). */
typealias RewardSettings = settings.RewardSettings
