package shared

import o.BattleSeriesEntry as BattleItem

/**
 * Hears which battle the player picked on the more points pager: written from its implementer,
 * the more points screen's SelectBattleCallback.
 */
interface SelectionListener {
    fun onResult(data: BattleItem?)
}
