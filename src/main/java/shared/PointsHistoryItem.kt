package shared

/** One day of the member's points (the points summed for a date) as the daily points list shows it. */
typealias PointsHistoryItem = o.RewardHistoryItem
