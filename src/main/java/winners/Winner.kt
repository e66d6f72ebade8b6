package winners

/** The recent winners tile (ui/rooms/tiles/RecentWinnersFragment) names the view model's winner here. */
typealias Winner = models.Winner
