package models

/**
 * A recent winner, as the recent winners tile's view model (viewmodels/WinnersViewModel) posts them
 * and the tile hands them to its adapter: a winning battle entry, as the services' winners read
 * (the App Battle's) gives them.
 */
typealias Winner = model.PlayerEntry
