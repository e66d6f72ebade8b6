package bonus

/** One of the member's available bonuses (api/v1/bonuses/available.json), as the bonuses view model filters them. */
typealias Bonus = o.BonusAward
