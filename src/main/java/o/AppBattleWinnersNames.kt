package o

/** A row of the App Battle winners tab: a player's battle entry, as the view model's player list loads it. */
typealias Winner = model.PlayerEntry
