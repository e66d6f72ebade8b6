package o

/**
 * The result of EngageService.postPlayerBattle: the player's entry in the battle, as the
 * App Battle view model reads it (its player-entry callback), so the entry model under this name.
 */
typealias PlayerBattle = model.PlayerEntry
