package models

/**
 * A recent winner, as the recent winners tile's view model (viewmodels/WinnersViewModel) posts them
 * and the tile hands them to its adapter. Neither reads a field of it, and no file holds its fields
 * (the App Battle winners, o.Winner, are battle entries: another list).
 */
class Winner
