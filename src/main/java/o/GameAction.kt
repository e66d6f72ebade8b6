/*
 * Enumerates game actions, each paired with its lowercase string form in rawValue.
 */
package o

enum class GameAction(val rawValue: String) {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament")
}
