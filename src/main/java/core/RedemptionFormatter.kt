package core

import o.TwoStatePreference

/**
 * The line a redemption shows under a claimed gift card: the prize's name and the redemption's
 * status as the backend words it.
 */
object RedemptionFormatter {
    fun format(redemption: TwoStatePreference?): String =
        listOfNotNull(redemption?.prize?.name, redemption?.friendlyStatus?.status ?: redemption?.status).joinToString(" · ")
}
