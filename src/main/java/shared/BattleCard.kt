package shared

/**
 * A battle's card on the more points pager (shared.BattleAdapter's pages): written from its caller,
 * the more points screen's RefreshCallback, which listens for the card's refresh.
 */
interface BattleCard {
    interface Listener {
        fun onRefresh()
    }
}
