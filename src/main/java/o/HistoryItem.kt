package o

/** One entry of the member's recent points (the reward history) as the recent points list shows it. */
typealias HistoryItem = RewardHistoryItem
