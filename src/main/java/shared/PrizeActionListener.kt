package shared

import app.Prize

/**
 * The selected-prize screen's action button (app.PrizeSelectedBindingImpl's click 1) hands the
 * bound prize to this listener.
 */
interface PrizeActionListener {
    fun onPrizeClick(item: Prize)
}
