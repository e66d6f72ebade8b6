package q2

/** One entry of the member's points history (the points summed for a date), as the points view model lists it. */
typealias PointsHistoryEntry = o.RewardHistoryItem

/** The entry's date: the date its points were summed for. */
val PointsHistoryEntry.date: String?
    get() = dates
